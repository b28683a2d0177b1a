/*
 * Shows custom-styled Android toasts through one shared ToastManager obtained from getInstance.
 * showLong and showShort inflate a fresh message layout on every call and put the HTML-rendered
 * text into it. They then style its icon by a numeric type code and wrap the root view in a new
 * Toast anchored at the bottom. showWarning is showLong with code 6, and showBordered uses a
 * separate bordered layout. The fields hold only the views and toast of the most recent call.
 */
package lorvilia.opencart.mobikul.utils

import android.annotation.SuppressLint
import android.content.Context
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import com.bumptech.glide.Glide
import com.marsil.app.R
import lorvilia.opencart.mobikul.databinding.CustomMsgLayoutBinding
import lorvilia.opencart.mobikul.databinding.CustomToastBinding
import lorvilia.opencart.mobikul.helper.AppHelper


class ToastManager {

    companion object {
        /**
         * The shared instance keeps the last call's bindings and views, and so the Context they
         * were inflated from, until a later call replaces them; the suppression silences the lint
         * warning about that.
         */
        @SuppressLint("StaticFieldLeak")
        private var instance: ToastManager?=null


        /**
         * Creates the instance on the first call and returns that same one afterwards; the !!
         * holds because setInstance has just filled it.
         */
        fun getInstance(): ToastManager {
            if (instance == null) {
                setInstance(ToastManager())
            }
            return instance!!
        }

        private fun setInstance(instance: ToastManager?) {
            Companion.instance = instance
        }
    }

    /**
     * Every show call overwrites these fields and reads them only within that call, so they carry
     * nothing from one call to the next.
     */
    private var toast: Toast?=null
    private var inflater: LayoutInflater?=null
    private var borderBinding: CustomToastBinding? = null
    private var messageView: TextView?=null
    private var toastBinding: CustomMsgLayoutBinding? = null

    fun showLong(context: Context, msg: String, type : Int) {
        inflater = LayoutInflater.from(context)

        toastBinding = CustomMsgLayoutBinding.inflate(inflater!!)

        // The container is 50 narrower than AppHelper's screen width, so a width of 1080 gives
        // 1030; its height wraps the message.
        toastBinding?.container?.layoutParams = FrameLayout.LayoutParams(AppHelper.instance.screenWidth - 50 , FrameLayout.LayoutParams.WRAP_CONTENT)

        messageView = toastBinding!!.message
        // The message is parsed as HTML, so tags such as <b> are rendered and a literal < in plain
        // text has to be escaped.
        messageView?.text = Html.fromHtml(msg)

        // Codes 5 to 9 restyle the icon, and any other value leaves it as the layout defines it;
        // code 6 here changes only the background colour and keeps the layout's image.
        when (type) {
            6 -> {
                toastBinding?.icon?.setBackgroundColor(context.getColor(R.color.warning_stroke_color))
            }
            5 -> {
                toastBinding?.icon?.setBackgroundColor(context.getColor(R.color.off_white))
                toastBinding?.icon?.setImageResource(R.drawable.icon_information)
                toastBinding?.icon?.imageTintList = context.getColorStateList(R.color.accent_color)

            }
            7 -> {
                toastBinding?.icon?.setBackgroundColor(context.getColor(R.color.green_font_color))
                toastBinding?.icon?.setImageResource(R.drawable.ic_checked)
                toastBinding?.icon?.imageTintList = context.getColorStateList(R.color.white)
            }
            8 -> {
                toastBinding?.icon?.setBackgroundColor(context.getColor(R.color.red))
                toastBinding?.icon?.setImageResource(R.drawable.ic_wifi)
                toastBinding?.icon?.imageTintList = context.getColorStateList(R.color.white)
            }
            9 -> {
                toastBinding?.icon?.setBackgroundColor(context.getColor(R.color.accent_color))
                // A Glide failure is swallowed, so the icon keeps its layout image while the
                // animation and tint below still apply.
                try {
                    Glide.with(context).load(R.drawable.ic_hand).into(toastBinding!!.icon)
                } catch (t: Throwable) {}

                AppHelper.instance.objectAnimator(toastBinding?.icon!!)
                toastBinding?.icon?.imageTintList = context.getColorStateList(R.color.white)

            }
        }

        toast = Toast(context)
        // Anchored at the bottom centre, raised 50 from the edge.
        toast?.setGravity(Gravity.BOTTOM, 0, 50)
        toast?.view = toastBinding!!.root

        toast?.duration = Toast.LENGTH_LONG
        toast?.show()
    }

    fun showShort(context: Context, msg: String, type : Int) {
        inflater = LayoutInflater.from(context)

        toastBinding = CustomMsgLayoutBinding.inflate(inflater!!)

        // Only 20 narrower here, so a width of 1080 gives 1060.
        toastBinding?.container?.layoutParams = FrameLayout.LayoutParams(AppHelper.instance.screenWidth - 20 , FrameLayout.LayoutParams.WRAP_CONTENT)

        messageView = toastBinding!!.message
        messageView?.text = Html.fromHtml(msg)


        // Unlike showLong, every image here is loaded through Glide in a try block, including code
        // 6's. A failed load leaves the layout's image, while the colours and tint still change.
        when (type) {
            6 -> {
                toastBinding?.icon?.setBackgroundColor(context.getColor(R.color.warning_stroke_color))
                try {
                    Glide.with(context).load(R.drawable.icon_information).into(toastBinding!!.icon)
                } catch (t: Throwable) {}
            }
            5 -> {
                toastBinding?.icon?.setBackgroundColor(context.getColor(R.color.off_white))
                try {
                    Glide.with(context).load(R.drawable.ic_error_red).into(toastBinding!!.icon)
                } catch (t: Throwable) {}
                toastBinding?.icon?.imageTintList = context.getColorStateList(R.color.accent_color)

            }
            7 -> {
                toastBinding?.icon?.setBackgroundColor(context.getColor(R.color.green_font_color))
                try {
                    Glide.with(context).load(R.drawable.ic_checked).into(toastBinding!!.icon)
                } catch (t: Throwable) {}
                toastBinding?.icon?.imageTintList = context.getColorStateList(R.color.white)
            }
            8 -> {
                toastBinding?.icon?.setBackgroundColor(context.getColor(R.color.red))
                try {
                    Glide.with(context).load(R.drawable.ic_wifi).into(toastBinding!!.icon)
                } catch (t: Throwable) {}
                toastBinding?.icon?.imageTintList = context.getColorStateList(R.color.white)

            }
            9 -> {
                toastBinding?.icon?.setBackgroundColor(context.getColor(R.color.accent_color))
                try {
                    Glide.with(context).load(R.drawable.ic_hand).into(toastBinding!!.icon)
                } catch (t: Throwable) {}
                AppHelper.instance.objectAnimator(toastBinding?.icon!!)
                toastBinding?.icon?.imageTintList = context.getColorStateList(R.color.white)

            }
        }


        toast = Toast(context)
        toast?.setGravity(Gravity.BOTTOM, 0, 50)
        toast?.view = toastBinding!!.root
        toast?.duration = Toast.LENGTH_SHORT
        toast?.show()
    }

    /**
     * Code 6 gives the warning-stroke background with the layout's default icon image.
     */
    fun showWarning(context: Context, msg: String){
        showLong(context, msg, 6)
    }

    /**
     * A null msg shows nothing; only the inflater is updated.
     */
    fun showBordered(context: Context, msg: String?) {
        inflater = LayoutInflater.from(context)
        msg?.let {
            var drawable= AppCompatResources.getDrawable(context, R.drawable.toast_border)
            borderBinding = CustomToastBinding.inflate(inflater!!)
            messageView = borderBinding!!.messageText
            messageView?.text = Html.fromHtml(it)
            // The toast_border drawable replaces the root layout's background, and this toast sits
            // 15 from the bottom edge, lower than the typed ones.
            borderBinding?.rootLayout?.background = drawable

            toast = Toast(context)
            toast?.setGravity(Gravity.BOTTOM, 0, 15)
            toast?.view = borderBinding!!.root
            toast?.duration = Toast.LENGTH_SHORT
            toast?.show()

        }
    }

}
