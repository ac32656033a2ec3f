/*
 * Starts a MockWebServer for each test and points the LocalServerInterceptor.LOCAL_SERVER system
 * property at it. The ApiService is taken from the App's Kodein, so the client as the app builds
 * it is exercised. The tests check the request path, method and JSON body, the decoding of a news
 * list, and how failing answers are repeated: up to a success or a fourth call.
 */
package app.di

import com.soltenor.app.base.App
import com.soltenor.app.network.model.NewsInput
import com.soltenor.app.network.service.ApiService
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The app's network stack, as the App's Kodein builds it, against a local server. */
@RunWith(RobolectricTestRunner::class)
class NetworkStackTest {
    private val server = MockWebServer()
    private lateinit var api: ApiService
    /**
     * Holds the property's earlier value, read when the test object is built, so tearDown can put
     * it back.
     */
    private val standIn = System.getProperty(LocalServerInterceptor.LOCAL_SERVER)

    @Before
    fun setUp() {
        server.start()
        // The property holds the server's URL before the ApiService is taken and before any
        // request is made.
        System.setProperty(LocalServerInterceptor.LOCAL_SERVER, server.url("/").toString())
        api = (RuntimeEnvironment.getApplication() as App).kodein.direct.instance()
    }

    @After
    fun tearDown() {
        System.setProperty(LocalServerInterceptor.LOCAL_SERVER, standIn)
        server.shutdown()
    }

    @Test
    fun listEndpointSendsJsonNamesAndDecodesItsModels() {
        server.enqueue(MockResponse().setBody(
            """[{"ncode":"7","ndate":"2019-03-21","nimage":"n.jpg","ntitle":"Fair opens"}]"""))

        val response = api.getNewses(NewsInput("en", "2", "fair")).blockingFirst()

        // single() fails unless exactly one item was decoded from the array.
        val news = response.body()!!.single()
        assertEquals("7", news.id)
        assertEquals("2019-03-21", news.date)
        assertEquals("n.jpg", news.image)
        assertEquals("Fair opens", news.title)
        val request = server.takeRequest()
        assertEquals("/exhibit/getnews", request.path)
        assertEquals("POST", request.method)
        // The body uses the JSON names lng, page and srch for NewsInput's three values, in this
        // order.
        assertEquals("""{"lng":"en","page":"2","srch":"fair"}""", request.body.readUtf8())
    }

    @Test
    fun unsuccessfulAnswerIsAskedAgainAndALaterGoodAnswerIsReturned() {
        server.enqueue(MockResponse().setResponseCode(500))
        server.enqueue(MockResponse().setResponseCode(503))
        // 500, then 503, then a 200 with body "0": the third call succeeds, which gives a request
        // count of 3.
        server.enqueue(MockResponse().setBody("0"))

        val response = api.getAccess().blockingFirst()

        assertTrue(response.isSuccessful)
        assertEquals("0", response.body()!!.string())
        assertEquals(3, server.requestCount)
        // takeRequest returns the first recorded request; every retry hits this same path.
        assertEquals("/app1.txt", server.takeRequest().path)
    }

    @Test
    fun retriesStopAfterFourCalls() {
        // Six failures are queued, more than the calls made, so the count of 4 shows that the
        // retry limit stops the calls and not the queue; the last 500 is returned as a response,
        // not thrown.
        repeat(6) { server.enqueue(MockResponse().setResponseCode(500)) }

        val response = api.getFairsYears().blockingFirst()

        assertEquals(500, response.code())
        assertEquals(4, server.requestCount)
    }
}
