/*
 * Three fold operations, passed as functions over a coroutine context's elements. Each skips
 * elements that are not ThreadContextElements and carries an accumulator of a different type.
 */
package app.coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/**
 * The folds over a context's elements: FIRST counts the ThreadContextElements (or yields the only
 * one), SECOND finds the first one, COUNT stores each one's old value in a ThreadState.
 */
internal enum class ThreadContextUpdate : (Any?, CoroutineContext.Element) -> Any? {
    FIRST {
        override fun invoke(countOrElement: Any?, element: CoroutineContext.Element): Any? {
            if (element !is ThreadContextElement<*>) return countOrElement
            // Folding from 0: the first element yields the element itself. The next step sees a
            // non-Int, counts it as 1 and returns 2, then 3, and so on.
            val inCount = countOrElement as? Int ?: 1
            return if (inCount == 0) element else inCount + 1
        }
    },
    SECOND {
        override fun invoke(found: Any?, element: CoroutineContext.Element): Any? {
            if (found != null) return found
            return element as? ThreadContextElement<*>
        }
    },
    COUNT {
        override fun invoke(state: Any?, element: CoroutineContext.Element): Any? {
            if (element is ThreadContextElement<*>) {
                // The fold must start from a ThreadState, or this cast fails; whatever each
                // element's update returns is appended beside that element.
                state as ThreadState
                state.append(element, element.updateThreadContext(state.context))
            }
            return state
        }
    }
}
