/*
 * Shows a two-step rating flow built on plain AlertDialogs and reports each step to two callback
 * interfaces. showDialogRate collects a star count. Rate then either opens the app's store page
 * for five stars or goes on to showDialogFeedback. That step collects a reason and a comment and
 * passes them to sendEmail. The instance holds no state: each dialog keeps its choice in local
 * variables captured by its own listeners, so dialogs never share a selection.
 */
package com.test.dialognew

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import ralretia.tech.wallpaper.R

/**
 * Rate dialog with its feedback step, and the feedback e-mail. One shared instance through
 * getInstance(); a new instance works the same.
 */
class DialogLib {
    /**
     * The one recipient of every feedback message that Send builds.
     */
    val EMAIL_FEEDBACK = "feedback@policy.example"

    /**
     * Five stars, Rate and Later. Each star tap goes to onClickStar. Rate reports the chosen count
     * through onRate, then five stars open the app's store page and fewer open the feedback step.
     * Later closes the dialog through onCancel.
     */
    fun showDialogRate(
        context: Context,
        dialogNewInterface: DialogNewInterface,
        rateCallback: RateCallback
    ) {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_lib_rate, null)
        val dialog = cardDialog(context, view)
        // Order matters: index i is star i+1 in the fill and count below. The !! throws if the
        // layout lacks any of these ids.
        val stars = listOf(
            R.id.dialogLibStar1,
            R.id.dialogLibStar2,
            R.id.dialogLibStar3,
            R.id.dialogLibStar4,
            R.id.dialogLibStar5
        ).map { view.findViewById<ImageView>(it)!! }
        val btnRate = view.findViewById<TextView>(R.id.dialogLibBtnRate)!!
        // Captured by the star and Rate listeners; it stays 0 until a star is tapped.
        var star = 0
        // Rate stays off until a star is chosen
        btnRate.isEnabled = false
        stars.forEachIndexed { index, imageView ->
            imageView.setOnClickListener {
                // Tapping the third star (index 2) sets 3; stars with i below 3 then show filled
                // and the last two show empty.
                star = index + 1
                stars.forEachIndexed { i, starView ->
                    starView.setImageResource(
                        if (i < star) android.R.drawable.btn_star_big_on
                        else android.R.drawable.btn_star_big_off
                    )
                }
                btnRate.isEnabled = true
                rateCallback.onClickStar(star)
            }
        }
        view.findViewById<TextView>(R.id.dialogLibBtnLater)!!.setOnClickListener {
            dialog.dismiss()
            dialogNewInterface.onCancel()
        }
        btnRate.setOnClickListener {
            // Dismissed before the callbacks run, so the dialog is gone whatever they do.
            dialog.dismiss()
            dialogNewInterface.onRate(star)
            // Only exactly 5 goes to the store; 1 to 4 always lead to the feedback step, and Rate
            // cannot be pressed while the count is 0.
            if (star == 5) {
                context.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + context.packageName)
                    )
                )
            } else {
                showDialogFeedback(context, dialogNewInterface, rateCallback)
            }
        }
        dialog.show()
    }

    /**
     * Reasons to pick, an optional comment, Send and Cancel. A picked reason goes to onFBChoose;
     * Send reports its 1-based number through onFB and e-mails the reason with the comment.
     */
    private fun showDialogFeedback(
        context: Context,
        dialogNewInterface: DialogNewInterface,
        rateCallback: RateCallback
    ) {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_lib_feedback, null)
        val dialog = cardDialog(context, view)
        val radioGroup = view.findViewById<RadioGroup>(R.id.dialogLibRgFeedback)!!
        val edFeedback = view.findViewById<EditText>(R.id.dialogLibEdFeedback)!!
        val btnSend = view.findViewById<TextView>(R.id.dialogLibBtnSend)!!
        // Send stays disabled until a reason is picked, so onFB never receives this initial 0 and
        // the mail never carries an empty reason.
        var choice = 0
        var option = ""
        btnSend.isEnabled = false
        radioGroup.setOnCheckedChangeListener { group, checkedId ->
            val radioButton = group.findViewById<RadioButton>(checkedId) ?: return@setOnCheckedChangeListener
            // The index counts every child of the group, so the third child gives 3 even if some
            // children are not buttons.
            choice = group.indexOfChild(radioButton) + 1
            option = radioButton.text.toString()
            btnSend.isEnabled = true
            rateCallback.onFBChoose(option)
        }
        view.findViewById<TextView>(R.id.dialogLibBtnCancel)!!.setOnClickListener {
            dialog.dismiss()
            dialogNewInterface.onCancelFb()
        }
        btnSend.setOnClickListener {
            dialog.dismiss()
            dialogNewInterface.onFB(choice)
            val comment = edFeedback.text.toString().trim()
            // A reason of Slow with the comment ' crashes ' becomes 'Slow: crashes'; an empty or
            // blank comment sends the reason alone.
            val text = if (comment.isEmpty()) option else "$option: $comment"
            sendEmail(
                context,
                arrayOf(EMAIL_FEEDBACK),
                "Feedback to " + context.getString(R.string.app_name),
                text
            )
        }
        // Reported before the dialog appears.
        rateCallback.onFBShow()
        dialog.show()
    }

    /** Not cancelable, its window see-through so the layout's card is the dialog. */
    private fun cardDialog(context: Context, view: View): AlertDialog =
        AlertDialog.Builder(context).setView(view).setCancelable(false).create().apply {
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

    /**
     * Opens the user's mail app on a new message to the given addresses.
     */
    fun sendEmail(context: Context, addresses: Array<String>, subject: String, text: String) {
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            // ACTION_SENDTO with a mailto uri keeps the handlers to mail apps; the recipients go
            // in the extra, not in the uri.
            data = Uri.parse("mailto:")
            putExtra(Intent.EXTRA_EMAIL, addresses)
            putExtra(Intent.EXTRA_SUBJECT, subject)
            putExtra(Intent.EXTRA_TEXT, text)
        }
        // The chooser uses the subject as its title.
        context.startActivity(Intent.createChooser(intent, subject))
    }

    companion object {
        /**
         * Built once, when the companion is first used; the constructor takes no arguments and
         * does no work.
         */
        private val instance = DialogLib()

        @JvmStatic
        fun getInstance(): DialogLib = instance
    }
}
