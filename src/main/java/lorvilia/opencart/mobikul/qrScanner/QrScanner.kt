/*
 * Plays the animation view at 1.5x speed while the continue button is fully transparent, then
 * fades the button in once the animation ends. Tapping the button closes this screen and opens
 * Scanner, so this screen is not left behind in the back stack.
 */
package lorvilia.opencart.mobikul.qrScanner

import android.animation.Animator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.marsil.app.R
import lorvilia.opencart.mobikul.databinding.EmptyCartBinding

class QrScanner : Activity() {

    lateinit var mBinding: EmptyCartBinding



    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
         mBinding = DataBindingUtil.setContentView(this, R.layout.lottie_layout)
        mBinding.animationView.playAnimation()
        mBinding.continueBtn.alpha=0f
        mBinding.animationView.setSpeed(1.5f)
        mBinding.animationView.addAnimatorListener(object : Animator.AnimatorListener{
            override fun onAnimationRepeat(animator: Animator) {

            }

            override fun onAnimationEnd(animator: Animator) {
                // Fades alpha from 0 to 1 over 1000 ms, so the button becomes fully visible one
                // second after the animation finishes.
                mBinding.continueBtn.animate().alpha(1f).setDuration(1000).start()
                println(" ================>>>>   ")
            }

            override fun onAnimationCancel(animator: Animator) {

            }

            override fun onAnimationStart(animator: Animator) {

            }
        })

        mBinding.continueBtn.setOnClickListener(object :View.OnClickListener{
            override fun onClick(view: View?) {
                finish()
              startActivity(Intent(this@QrScanner,Scanner::class.java))

            }
        })

    }

    override fun onStop() {
        super.onStop()
        // Stops the animation when the screen is no longer visible.
        mBinding.animationView.cancelAnimation()
    }
}
