/*
 * Serves WebLoginActivity as one Function1 whose t picks the job. 0 returns the root view of the
 * activity's data binding. Any other value handles a View by either finishing an OAuth redirect or
 * loading the login page, then returns Unit.
 */
package app.ui.screens

import android.content.Context
import android.view.View
import app.common.ServerUrls
import org.mibevel.R
import org.mibevel.lib.ui.WebLoginActivity

class WebLoginCallback(private val activity: WebLoginActivity, private val t: Int) : Function1<Any, Any>{

    override fun invoke(onLoadAdvOfferDetail: Any): Any {
        when (t) {
            0 -> {
                val context = onLoadAdvOfferDetail as Context
                return activity.dataBinding.root
            }
            else -> {
                val view = onLoadAdvOfferDetail as View
                val dataString = activity.getIntent().getDataString()
                // The match on the redirect path is case-sensitive. Example: data ending in
                // mobile.html?code=abc sends abc with the result URL, where every /en/ segment is
                // replaced by the LanguageKey string. Data without the path loads the login page.
                if (dataString != null && dataString.contains(
                        "/mibevel/oauth/authResult/mobile.html",
                        false
                    )
                ) {
                    val data = activity.getIntent().getData()
                    var queryParameter: String? = null
                    if (data != null) {
                        queryParameter = data.getQueryParameter("code")
                    }
                    val loginPageLanguage = activity.getString(R.string.LanguageKey)
                    val url =
                        ServerUrls.authResultUrl.replace("/en/", "/$loginPageLanguage/")
                    activity.showLoading()
                    if (queryParameter != null) {
                        val loginHelper = activity.restHandler
                        loginHelper.sendAuthCode(
                            queryParameter,
                            url
                        )
                    }
                } else {
                    activity.loadLoginPage()
                }
                return Unit
            }
        }
    }
}
