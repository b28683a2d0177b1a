/*
 * Builds the HTML page that the card view loads into its WebView. buildHtml first derives the card
 * and input heights from the config and picks the script host from the configured base URL,
 * storing both in fields. It then fills missing hints and labels from string resources and
 * interpolates everything into the page. The page loads the remote session.js, passes the style
 * config to cybeFen.init and defines submit(), which forwards the outcome to the Android bridge's
 * callExecutePayment or returnPaymentFailed.
 */
package com.cybefen.sdk.views.embeddedpayment

import android.content.Context

import app.payment.core.StringIds

import com.cybefen.sdk.network.NetworkConfig
import com.cybefen.sdk.utils.MFBaseURL

import model.PaymentCardViewConfig

class PaymentPageHtmlBuilder(private val context: Context) {

    /**
     * These are scratch values set by computeSizes and resolveHost and read only by buildHtml's
     * template, so they are overwritten on every call.
     */
    private var cardHeight: Int = 0
    private var inputHeight: Double = 0.0
    private var host: String = ""

    private fun computeSizes(config: PaymentCardViewConfig) {
        cardHeight = config.cardHeight
        // With labels, unit is 128 and cardHeight is kept. Without labels, unit is (51.2).toInt()
        // = 51, and it is subtracted once from cardHeight here and once more below.
        val unit = if (config.showLabels) 128 else (32 * 1.6).toInt()
        if (!config.showLabels) {
            cardHeight -= unit
        }

        // The integer difference is divided by a Double. With labels and a cardHeight of 220, (220
        // - 128) / 3.2 = 28.75. Without labels, cardHeight becomes 169 and (169 - 51) / 3.2 =
        // 36.875.
        inputHeight = ((cardHeight - unit) / 3.2)
    }

    private fun resolveHost() {
        // The demo host is chosen only when the configured base URL exactly equals the TEST url;
        // any other base URL gets the portal host.
        host =
            if (NetworkConfig.baseUrl == MFBaseURL.TEST.url) "demo.payments.example"
            else "portal.payments.example"
    }

    /**
     * computeSizes and resolveHost must run first, because the template reads cardHeight,
     * inputHeight and host from the fields they set.
     */
    fun buildHtml(config: PaymentCardViewConfig): String {
        computeSizes(config)
        resolveHost()

        // A null hint or label from the config falls back to the localised string resource, but an
        // empty string is kept as given.
        val cardHolderNameHint = config.cardHolderNameHint ?: context.getString(StringIds.cardHolderNameHint)

        val cardNumberHint = config.cardNumberHint ?: context.getString(StringIds.cardNumberHint)

        val expiryDateHint = config.expiryDateHint ?: context.getString(StringIds.expiryDateHint)

        val cvvHint = config.cvvHint ?: context.getString(StringIds.cvvHint)


        val cardHolderNameLabel = config.cardHolderNameLabel ?: context.getString(StringIds.cardHolderNameLabel)

        val cardNumberLabel = config.cardNumberLabel ?: context.getString(StringIds.cardNumberLabel)

        val expiryDateLabel = config.expiryDateLabel ?: context.getString(StringIds.expiryDateLabel)

        val cvvLabel = config.cvvLabel ?: context.getString(StringIds.cvvLabel)

        // Colours arrive as six hex digits and get their # here. The style uses the adjusted
        // cardHeight rather than config.cardHeight, and showLabels is written as a bare JavaScript
        // boolean. On success, submit() passes only response.SessionId to the bridge; on failure,
        // it passes the whole error object.
        return """
          <!DOCTYPE html>
          <html lang="en">
          
          <head>
              <meta charset="UTF-8">
              <meta http-equiv="X-UA-Compatible" content="IE=edge">
              <meta name="viewport" content="width=device-width, initial-scale=1.0">
              <title>Payment Page</title>
              <style></style>
          </head>
          
          <body>
              <script src="https://$host/cardview/v1/session.js"></script>
              <div id="card-element"></div>
            
          
          <script type="text/javascript">
              function callExecutePayment(sessionId) {
                Android.callExecutePayment(sessionId);
              }
              function returnPaymentFailed(error) {
                Android.returnPaymentFailed(error);
              }
          </script>
              <script>
                  var config = {
                      countryCode: "${config.countryCode}",
                      sessionId: "${config.sessionId}",
                      cardViewId: "card-element",
                      style: {
                          cardHeight: $cardHeight,
                          input: {
                              color: "#${config.inputColor}",
                              fontSize: "${config.fontSize}px",
                              fontFamily: "sans-serif",
                              inputHeight: "${inputHeight}px",
                              inputMargin: "10px",
                              borderColor: "#${config.borderColor}",
                              borderWidth: "${config.borderWidth}px",
                              borderRadius: "${config.borderRadius}px",
                              boxShadow: "0px",
                              placeHolder: {
                                  holderName: "$cardHolderNameHint",
                                  cardNumber: "$cardNumberHint",
                                  expiryDate: "$expiryDateHint",
                                  securityCode: "$cvvHint",
                              }
                          },
                          label: {
                              display: ${config.showLabels},
                              color: "#${config.labelColor}",
                              fontSize: "${config.fontSize}px",
                              fontFamily: "sans-serif",
                              text: {
                                  holderName: "$cardHolderNameLabel",
                                  cardNumber: "$cardNumberLabel",
                                  expiryDate: "$expiryDateLabel",
                                  securityCode: "$cvvLabel",
                              },
                          },
                          error: {
                              borderColor: "#${config.errorColor}",
                              borderRadius: "${config.borderRadius}px",
                              boxShadow: "0px",
                          },
                      },
                  };
                  this.cybeFen.init(config);
    
                  function submit() {
                    
                      this.cybeFen.submit() // this.cybeFen.submit(currency)
                          .then(function(response) {
                              var cardBrand = response.CardBrand;
                              callExecutePayment(response.SessionId);
                          })
                          .catch(function(error) {
                              returnPaymentFailed(error);
                          });
                         
                  };
              </script>
          
          </body>
          
          </html>
            """
    }
}
