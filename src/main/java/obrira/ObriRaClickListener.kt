/*
 * Handles clicks for the buttons of ObriRaActivity, with the action code given at construction
 * deciding what a click does. Back, clear, copy and share act directly on the activity's views,
 * the clipboard and a share chooser. Any other code checks the text and count fields, then starts
 * a RepeatTextTask on a background thread. The count limit and the task's third argument depend on
 * the mode toggle and the size of the count. State is shared through the activity's properties,
 * which are reached unqualified inside apply.
 */
package obrira

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import com.prinerex.thaikeyboard.art.ObriRaActivity
import java.util.concurrent.Executors

/**
 * The action is fixed for each instance; only the four companion codes name specific buttons, and
 * every other value runs the generation branch.
 */
class ObriRaClickListener(
    private val action: Int,
    private val activity: ObriRaActivity
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // Inside apply, binding, numberInput, repeatedText and clipboardManager resolve to the
        // activity's properties, and the !! calls throw unless binding and numberInput are already
        // set.
        activity.apply {
            when (action) {
                ACTION_BUTTON_BACK -> {
                    onBackPressed()
                }
                ACTION_BUTTON_CLEAR -> {
                    // Only the result and the count are emptied; inputText keeps what the user
                    // typed.
                    binding!!.resultText.text = null
                    numberInput!!.text.clear()
                }
                ACTION_BUTTON_COPY -> {
                    // The manager is fetched on every copy and stored in the activity's field, so
                    // that field is non-null only after the first copy.
                    clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    // Copies the result view's current text; an empty result still becomes an
                    // empty clip.
                    val clip = ClipData.newPlainText("text", binding!!.resultText.text.toString())
                    clipboardManager!!.setPrimaryClip(clip)
                    Toast.makeText(applicationContext, "Text Copied", Toast.LENGTH_SHORT).show()
                }
                ACTION_BUTTON_SHARE -> {
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.type = "text/plain"

                    val textToSend = binding!!.resultText.text.toString()
                    intent.putExtra(Intent.EXTRA_TEXT, textToSend)
                    // The same text fills both the body and the subject extras.
                    intent.putExtra(Intent.EXTRA_SUBJECT, textToSend)
                    // Wrapping the intent in a chooser shows the app picker on each share instead
                    // of going to a default handler.
                    startActivity(Intent.createChooser(intent, "Share via"))
                }
                else -> {
                    // Validates the inputs, then builds the repeated text on a background thread
                    if (binding!!.modeToggle.isChecked) {
                        // Both fields are checked for emptiness before any parsing, and each
                        // failure shows the same toast.
                        if (TextUtils.isEmpty(binding!!.inputText.text.toString())) {
                            Toast.makeText(activity, "Empty field not allowed!", Toast.LENGTH_SHORT)
                                .show()
                            return
                        }

                        if (TextUtils.isEmpty(numberInput!!.text.toString())) {
                            Toast.makeText(activity, "Empty field not allowed!", Toast.LENGTH_SHORT)
                                .show()
                            return
                        }
                        // A count too long for an int is refused as being above the limit.
                        if (numberInput!!.text.toString().toIntOrNull() == null) {
                            numberInput!!.error = "The input figure must be lesser then 200 "
                            return
                        }
                        // With the toggle on, counts up to 200, zero included, pass: 150 goes to
                        // the task with argument 1, while 201 gets the field error.
                        if (Integer.parseInt(numberInput!!.text.toString()) > 200) {
                            val value = Integer.parseInt(numberInput!!.text.toString())
                            if (value > 200) {
                                numberInput!!.error = "The input figure must be lesser then 200 "
                                return
                            } else {
                                Toast.makeText(
                                    activity,
                                    "This process will take time",
                                    Toast.LENGTH_SHORT
                                ).show()
                                repeatedText = ""
                                // Each click gets a new single-thread executor; calling shutdown
                                // right after execute still lets the queued task run, and then the
                                // thread ends.
                                val executor = Executors.newSingleThreadExecutor()
                                executor.execute(RepeatTextTask(value, activity, 0))
                                executor.shutdown()
                            }
                        } else {
                            Toast.makeText(activity, "This process will take time", Toast.LENGTH_SHORT)
                                .show()
                            val toRepeat = Integer.parseInt(numberInput!!.text.toString())
                            // The field is emptied on the main thread before the task is queued,
                            // so the reset always comes before the task starts.
                            repeatedText = ""
                            val executor = Executors.newSingleThreadExecutor()
                            executor.execute(RepeatTextTask(toRepeat, activity, 1))
                            executor.shutdown()
                        }

                    } else {
                        if (TextUtils.isEmpty(binding!!.inputText.text.toString())) {
                            Toast.makeText(activity, "Empty field not allowed!", Toast.LENGTH_SHORT)
                                .show()
                            return
                        }
                        if (TextUtils.isEmpty(numberInput!!.text.toString())) {
                            Toast.makeText(activity, "Empty field not allowed!", Toast.LENGTH_SHORT)
                                .show()
                            return
                        }
                        // This is the same int check as in the toggled mode, held to the 400 limit
                        // instead.
                        if (numberInput!!.text.toString().toIntOrNull() == null) {
                            numberInput!!.error = "The input figure must be lesser then 400 "
                            return
                        }
                        // With the toggle off, 250 goes to the task with argument 3, and 350 goes
                        // with argument 2 after a wait toast. 450 shows that toast and then the
                        // field error.
                        if (Integer.parseInt(numberInput!!.text.toString()) > 300) {
                            val value = Integer.parseInt(numberInput!!.text.toString())
                            Toast.makeText(activity, "Wait the process will take time", Toast.LENGTH_SHORT)
                                .show()
                            if (value > 400) {
                                numberInput!!.error = "The input figure must be lesser then 400 "
                                return
                            } else {
                                repeatedText = ""
                                val executor = Executors.newSingleThreadExecutor()
                                executor.execute(RepeatTextTask(value, activity, 2))
                                executor.shutdown()
                            }
                        } else {
                            val value = Integer.parseInt(numberInput!!.text.toString())
                            repeatedText = ""
                            val executor = Executors.newSingleThreadExecutor()
                            // Clicks in a row each start their own thread, so separate runs are
                            // not serialized against each other.
                            executor.execute(RepeatTextTask(value, activity, 3))
                            executor.shutdown()
                        }
                    }
                }
            }
        }
    }

    /**
     * Codes 0 to 3 belong to the fixed-purpose buttons.
     */
    companion object {
        private const val ACTION_BUTTON_CLEAR = 0
        private const val ACTION_BUTTON_COPY = 1
        private const val ACTION_BUTTON_SHARE = 2
        private const val ACTION_BUTTON_BACK = 3
    }
}
