/*
 * A fixed reference to one KbInputMethodService instance, set once in the constructor and never
 * changed.
 */
package com.prinerex.thaikeyboard.kbservice;

/**
 * Holds the running keyboard service for MyApplication, which reaches the service through it to
 * refresh the keyboard.
 */
public final class ServiceHolder {
    public final KbInputMethodService service;

    public ServiceHolder(KbInputMethodService service) {
        this.service = service;
    }
}
