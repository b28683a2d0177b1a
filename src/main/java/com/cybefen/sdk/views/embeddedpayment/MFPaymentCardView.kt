/*
 * A LinearLayout that hosts a card-entry WebView for embedded payments. At construction it reads
 * colours, sizes, hints and labels from XML attributes into public fields and inflates its child
 * layout. renderCard later turns those fields plus a session into a PaymentCardViewConfig, has
 * PaymentPageHtmlBuilder produce a page, and loads that page into the WebView with a JavaScript
 * bridge named Android. executePayment must follow renderCard: it hands the activity, request,
 * language and callback to that bridge and runs the page's submit() script, whose outcome reaches
 * the app through the bridge. Touches on the WebView pass through a GestureDetector that tracks
 * whether the current gesture is a double tap.
 */
package com.cybefen.sdk.views.embeddedpayment

import android.app.Activity
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.net.http.SslError
import android.util.AttributeSet
import android.util.Base64
import android.util.Log
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import app.payment.core.ColorIds
import app.layout.LayoutIds
import app.payment.core.StyleableIds
import app.layout.ViewIds
import app.payment.execute.InvoiceRequest

import com.cybefen.sdk.entity.paymentstatus.MFGetPaymentStatusResponse
import com.cybefen.sdk.utils.ErrorsEnum
import com.cybefen.sdk.views.MFResult

import model.MFError
import model.MFInitiateSessionResponse
import model.PaymentCardViewConfig

class MFPaymentCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), GestureDetector.OnGestureListener,
    View.OnTouchListener, GestureDetector.OnDoubleTapListener {

    //mutable fields belong to layout definition
    //hold internal states related to display
    private lateinit var typedArray: TypedArray
    /**
     * Set once renderCard recycles typedArray, so a second renderCard call skips the recycle;
     * TypedArray.recycle throws if it is called on an already recycled array.
     */
    private var typedArrayRecycled = false

    //hold reference ,listener, gesture instance
    private var webBridge: EmbeddedPaymentJsInterface? = null
    private lateinit var gestureDetector: GestureDetector

    //store values need for html
    private var doubleTapped = false
    /**
     * These public fields start from XML attributes but can be reassigned in code, because
     * renderCard reads their current values rather than the attributes.
     */
    var showLabels = true
    var inputColor = 0
    var labelColor = 0
    var errorColor = 0
    var borderColor = 0
    /**
     * Held in dp as produced by readCardHeight, while fontSize, borderWidth and borderRadius hold
     * pixel values from getDimensionPixelSize.
     */
    var cardHeight = 0
    var fontSize = 0
    var borderWidth = 1
    var borderRadius = 8
    var cardHolderNameLabel: String? = null
    var cardNumberLabel: String? = null
    var expiryDateLabel: String? = null
    var cvvLabel: String? = null
    var cardHolderNameHint: String? = null
    var cardNumberHint: String? = null
    var expiryDateHint: String? = null
    var cvvHint: String? = null


    private val TAG = MFPaymentCardView::class.java.simpleName

    init {
        readAttributes(context, attrs)
    }

    /**
     * Converts the dimension read at StyleableIds.layoutHeight from pixels to dp by dividing by
     * the screen density, so 440px at density 2.0 gives 220. A value that is not a dimension, such
     * as match_parent or wrap_content, makes getDimension throw, and 220 is returned instead. An
     * absent value gives -1 / density, which at density 2.0 is -0.5 and truncates to 0. The
     * temporary array is recycled in finally on every path.
     */
    private fun readCardHeight(context: Context, attrs: AttributeSet?): Int {
        val minHeightTypedArray =
            context.obtainStyledAttributes(attrs, StyleableIds.layoutCompatLayout)
        return try {
            val minHeight =
                minHeightTypedArray.getDimension(StyleableIds.layoutHeight, -1F)
            (minHeight / context.resources.displayMetrics.density).toInt()
        } catch (e: Exception) {
            220
        } finally {
            minHeightTypedArray.recycle()
        }
    }

    /**
     * Colours default to ColorIds resources resolved here, and fontSize, borderWidth and
     * borderRadius default to 14, 1 and 8 pixels. Unset hints and labels stay null, and
     * PaymentPageHtmlBuilder later replaces them with string resources. typedArray is left open
     * here and is recycled in renderCard.
     */
    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        typedArray = context.obtainStyledAttributes(
            attrs, StyleableIds.paymentCardView
        )

        inputColor = typedArray.getColor(
            StyleableIds.inputColor,
            ContextCompat.getColor(context, ColorIds.defaultColor)
        )
        labelColor = typedArray.getColor(
            StyleableIds.labelColor,
            ContextCompat.getColor(context, ColorIds.defaultColor)
        )
        errorColor = typedArray.getColor(
            StyleableIds.errorColor,
            ContextCompat.getColor(context, ColorIds.errorColor)
        )
        borderColor = typedArray.getColor(
            StyleableIds.borderColor,
            ContextCompat.getColor(context, ColorIds.borderColor)
        )
        cardHeight = readCardHeight(context, attrs)
        fontSize = typedArray.getDimensionPixelSize(StyleableIds.fontSize, 14)
        borderWidth = typedArray.getDimensionPixelSize(StyleableIds.borderWidth, 1)
        borderRadius = typedArray.getDimensionPixelSize(StyleableIds.borderRadius, 8)
        cardHolderNameHint =
            typedArray.getString(StyleableIds.cardHolderNameHint)
        cardNumberHint =
            typedArray.getString(StyleableIds.cardNumberHint)
        expiryDateHint =
            typedArray.getString(StyleableIds.expiryDateHint)
        cvvHint = typedArray.getString(StyleableIds.cvvHint)
        cardHolderNameLabel =
            typedArray.getString(StyleableIds.cardHolderNameLabel)
        cardNumberLabel =
            typedArray.getString(StyleableIds.cardNumberLabel)
        expiryDateLabel =
            typedArray.getString(StyleableIds.expiryDateLabel)
        cvvLabel = typedArray.getString(StyleableIds.cvvLabel)
        showLabels = typedArray.getBoolean(StyleableIds.showLabels, true)

        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The inflated children are attached directly to this view, and findWebView expects them
        // to contain ViewIds.webView.
        inflater.inflate(LayoutIds.layoutIdSecond, this, true)
    }

    private fun loadHtml(html: String) {
        findWebView().settings.javaScriptEnabled = true

        findWebView().settings.domStorageEnabled = true
        // Each page event is logged, and the default WebViewClient handling still runs.
        findWebView().webViewClient = PaymentWebViewClient()
        // Passing true also clears the disk cache, not only the in-memory one.
        findWebView().clearCache(true)
        // The listener consumes long clicks, and long-clicking is turned off as well.
        findWebView().setOnLongClickListener { true }
        findWebView().isLongClickable = false
        // Because this class also implements OnDoubleTapListener, GestureDetector registers it for
        // double-tap callbacks too.
        gestureDetector = GestureDetector(this)

        // Every WebView touch reaches onTouch before the WebView handles it.
        findWebView().setOnTouchListener(this)
        webBridge = EmbeddedPaymentJsInterface(context = context)
        // The page script reaches this object as Android, calling callExecutePayment and
        // returnPaymentFailed. Each render creates a new bridge and replaces webBridge, so
        // executePayment configures the bridge of the latest page.
        findWebView().addJavascriptInterface(webBridge!!, "Android")

        // loadData is told the content is base64, which avoids escaping the raw HTML.
        val encoded = Base64.encodeToString(html.toByteArray(), Base64.NO_PADDING)
        findWebView().loadData(encoded, "text/html", "base64")
    }

    private inner class PaymentWebViewClient : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            Log.i(TAG, "onPageFinished: $url");
        }

        override fun onPageStarted(
            view: WebView?,
            url: String?,
            favicon: Bitmap?,
        ) {
            super.onPageStarted(view, url, favicon)
            Log.i(TAG, "onPageStarted: $url")

        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?,
        ) {
            super.onReceivedError(view, request, error)
            Log.i(TAG, "onReceivedError2: $error");
        }


        override fun onReceivedError(
            view: WebView?,
            errorCode: Int,
            description: String?,
            failingUrl: String?,
        ) {
            super.onReceivedError(view, errorCode, description, failingUrl)

        }

        override fun onReceivedHttpError(
            view: WebView?,
            request: WebResourceRequest?,
            errorResponse: WebResourceResponse?,
        ) {
            super.onReceivedHttpError(view, request, errorResponse)
            Log.i(TAG, "onReceivedHttpError: $errorResponse");
        }

        /**
         * After logging, the default handling runs, which cancels the load on an SSL error.
         */
        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            super.onReceivedSslError(view, handler, error)
            Log.i(TAG, "onReceivedSslError1: $error");

        }

    }

    /*
        View cache find by id for more efficiency
     */

    private var viewCache: HashMap<Int, View?>? = null

    /**
     * Finds a view that was identified by the id attribute from the MFPaymentCardView.
     *
     * @param id the view's id
     *
     * @return The view if the id was found or null otherwise
     */
    fun findViewWithCache(id: Int): View? {
        var view: View? = null
        // The map is created lazily on the first lookup.
        if (viewCache == null) {
            viewCache = HashMap()
        }
        view = viewCache!![id]
        // A null result is stored, but null counts as a miss, so the next call searches again. A
        // view that was found is reused without checking the hierarchy again.
        if (view == null) {
            view = findViewById(id)
            viewCache!![id] = view
        }
        return view
    }

    /**
     * Render card
     *
     * @param session
     */
    fun renderCard(session: MFInitiateSessionResponse) {
        // The attribute values were already copied into fields in readAttributes, so typedArray is
        // no longer needed here.
        if (!typedArrayRecycled) {
            typedArray.recycle()
            typedArrayRecycled = true
        }

        // sessionId and countryCode must be non-null or !! throws. Each colour is formatted as the
        // 8 hex digits of its ARGB int, and the first two, the alpha, are dropped: 0xFF1A2B3C
        // becomes "ff1a2b3c" and then "1a2b3c", which the page prefixes with #.
        val config = PaymentCardViewConfig(
            sessionId = session.sessionId!!,
            countryCode = session.countryCode!!,
            inputColor = "%08x".format(inputColor).removeRange(0, 2),
            labelColor = "%08x".format(labelColor).removeRange(0, 2),
            errorColor = "%08x".format(errorColor).removeRange(0, 2),
            borderColor = "%08x".format(borderColor).removeRange(0, 2),
            cardHeight = cardHeight,
            fontSize = fontSize,
            borderWidth = borderWidth,
            borderRadius = borderRadius,
            cardHolderNameHint = cardHolderNameHint,
            cardNumberHint = cardNumberHint,
            expiryDateHint = expiryDateHint,
            cvvHint = cvvHint,
            cardHolderNameLabel = cardHolderNameLabel,
            cardNumberLabel = cardNumberLabel,
            expiryDateLabel = expiryDateLabel,
            cvvLabel = cvvLabel,
            showLabels = showLabels
        )


        val html = PaymentPageHtmlBuilder(context).buildHtml(config)



        loadHtml(html)

    }

    /**
     *  Execute payment
     *
     * @param activity
     * @param request
     * @param callBack result
     */
    fun executePayment(
        activity: Activity,
        request: InvoiceRequest,
        apiLang: String,
        callBack: (sessionId: String, invoiceStatus: MFResult<MFGetPaymentStatusResponse>) -> Unit,
    ) {
        // A request that carries a payment method id is rejected at once with an empty session id,
        // and the WebView is never touched.
        if (request.paymentMethodId != null) {
            val error = ErrorsEnum.EMBEDDED_PAYMENT_WITH_PAYMENT_METHOD_ID_ERROR
            callBack(
                "",
                MFResult.Failure(MFError(error.code, error.message))
            )
        } else {
            // If renderCard has not yet created the bridge, the safe calls skip these assignments.
            // Otherwise the values are set before submit() runs, so they are in place when the
            // page calls back through the bridge.
            webBridge?.activity = activity
            webBridge?.request = request
            webBridge?.apiLang = apiLang
            webBridge?.callBack = callBack

            // This runs the submit() function defined in the built page. The outcome arrives later
            // through the bridge's page callbacks, not as a return value of this call.
            findWebView().loadUrl("javascript:submit()")
        }
    }

    /**
     * Find webView
     */
    private fun findWebView() = findViewWithCache(ViewIds.webView) as WebView

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * Each WebView event is fed to the gesture detector through onTouchEvent, and doubleTapped is
     * returned. A double tap is therefore consumed and never reaches the WebView, while every
     * other gesture passes through, because each other callback clears the flag.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        onTouchEvent(event)
        return doubleTapped

    }

    override fun onDown(e: MotionEvent?): Boolean {
        // Each new gesture starts by clearing the flag, so a consumed double tap does not carry
        // over to the next touch.
        doubleTapped = false
        return false
    }

    override fun onShowPress(e: MotionEvent?) {
        doubleTapped = false
    }

    override fun onSingleTapUp(e: MotionEvent?): Boolean {
        doubleTapped = false
        return false
    }

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent?, distanceX: Float, distanceY: Float): Boolean {
        doubleTapped = false
        return false
    }

    override fun onLongPress(e: MotionEvent?) {
        doubleTapped = false
    }

    override fun onFling(e1: MotionEvent?, e2: MotionEvent?, velocityX: Float, velocityY: Float): Boolean {
        doubleTapped = false
        return false
    }

    /**
     * This is set on the second tap's down event, and onDoubleTapEvent keeps it set through that
     * tap's later moves and the up event.
     */
    override fun onDoubleTap(e: MotionEvent?): Boolean {
        doubleTapped = true
        return false
    }

    override fun onDoubleTapEvent(e: MotionEvent?): Boolean {
        doubleTapped = true
        return false
    }

    override fun onSingleTapConfirmed(e: MotionEvent?): Boolean {
        doubleTapped = false
        return false
    }

    /**
     * Touches on the layout itself also arrive here, and the detector handles them the same way as
     * touches forwarded from the WebView.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {

        return gestureDetector.onTouchEvent(event)
    }

}
