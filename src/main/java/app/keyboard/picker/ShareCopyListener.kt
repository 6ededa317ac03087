/*
 * Handles a click on an ArtAdapter row by acting on the text of the ClipItem at the given
 * position, using the host's source as the Context. Action 0 hands the text to a system share
 * chooser; any other action puts it on the clipboard and shows a short toast.
 */
package app.keyboard.picker

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Toast
import app.model.ClipItem

class ShareCopyListener(
    val host: ArtAdapter,
    val position:Int,
    val action:Int
) : View.OnClickListener
{

    override fun onClick(view: View) {
        when(action){
            0->{
                val shareIntent = Intent(Intent.ACTION_SEND).apply {
                    type = "text/plain"
                    // The item at position must be non-null here, since !! throws otherwise; the
                    // copy branch uses ?. and copies null text instead.
                    putExtra(Intent.EXTRA_TEXT, (host.list as ArrayList<ClipItem?>)[position]!!.text)

                }
                // Start share activity
                (host.source as Context).startActivity(
                    Intent.createChooser(
                        shareIntent,
                        "Share via"))

            }

            else ->{
                val clipboardManager = (host.source as Context).getSystemService(
                    Context.CLIPBOARD_SERVICE)
                        as ClipboardManager
                val clipData = ClipData.newPlainText(
                    "label",
                    (host.list as ArrayList<ClipItem?>)[position]?.text)
                clipboardManager.setPrimaryClip(clipData)

                Toast.makeText((host.source as Context).applicationContext,"Data Copied to Clipboard",Toast.LENGTH_SHORT).show()

            }
        }
    }

}
