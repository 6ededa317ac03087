/*
 * Runnable that appends count copies of the input text to the activity's repeatedText, then posts
 * the result to the output field on the UI thread.
 */
package obrira

import com.prinerex.thaikeyboard.art.ObriRaActivity

/**
 * Builds the repeated text off the main thread and shows it in the output field. Flags 0 and 1
 * come from the new-line mode and put each copy on its own line; 2 and 3 put the copies side by
 * side.
 */
class RepeatTextTask(
    private val count: Int,
    private val activity: ObriRaActivity,
    private val flag: Int
) : Runnable {
    // Read here, on the main thread that creates the task, not in run().
    private val text: String = activity.binding!!.inputText.text.toString()

    override fun run() {
        val separator = if (flag < 2) "\n" else " "
        // Building on the existing repeatedText adds to earlier output, with no separator between
        // the old text and the new. From an empty start, count 3, text ab and flag 2 give "ab ab
        // ab"; a count of 0 adds nothing.
        val builder = StringBuilder(activity.repeatedText)
        for (i in 0 until count) {
            if (i > 0) builder.append(separator)
            builder.append(text)
        }
        activity.repeatedText = builder.toString()
        activity.runOnUiThread {
            activity.binding!!.resultText.setText(activity.repeatedText)
        }
    }
}
