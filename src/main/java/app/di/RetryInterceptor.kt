/*
 * OkHttp interceptor that sends the same request down the chain again while the response status is
 * outside 200–299.
 */
package app.di

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import timber.log.Timber

// Repeats an unsuccessful request up to three more times.
object RetryInterceptor : Interceptor{

    override fun intercept(chain: Interceptor.Chain): Response {

        val baseRequest: Request = chain.request();
        var response: Response = chain.proceed(baseRequest);

        var retries: Int = 0;
        // Retries start at 0, so the loop runs at most three times and the request reaches the
        // chain at most four times. The fourth response is returned even if it also failed. An
        // exception thrown by proceed is not caught here, so it ends the retries.
        while(!response.isSuccessful && retries < 3) {
            Timber.e("Request is not successful - ${response.request.url} - $retries")
            // The failed response is closed before the next proceed so that its body and
            // connection are released.
            retries++
            response.close()
            response = chain.proceed(baseRequest)
        }

        return response;
    }

}
