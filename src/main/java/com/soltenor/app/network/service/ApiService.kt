/*
 * Declares the Retrofit endpoints the app calls, each mapping one server path to a request whose
 * input object becomes the request body and whose reply is parsed into a response model. Calls
 * return cold Observables, so nothing is sent until a caller subscribes, and each subscription
 * sends its own request. Callers such as AboutUsViewModel pick the threads with subscribeOn and
 * observeOn and check isSuccessful themselves before using the body.
 */
package com.soltenor.app.network.service

import androidx.annotation.Keep
import com.soltenor.app.network.model.AboutUsInput
import com.soltenor.app.network.model.AboutUsResponse
import com.soltenor.app.network.model.CoAllInput
import com.soltenor.app.network.model.CoAllResponse
import com.soltenor.app.network.model.CoListInput
import com.soltenor.app.network.model.CoListResponse
import com.soltenor.app.network.model.CoProfileInput
import com.soltenor.app.network.model.CoProfileResponse
import com.soltenor.app.network.model.ContactUsInput
import com.soltenor.app.network.model.ContactUsResponse
import com.soltenor.app.network.model.EditUserInput
import com.soltenor.app.network.model.EditUserResponse
import com.soltenor.app.network.model.FairsYearsResponse
import com.soltenor.app.network.model.FeedbackInput
import com.soltenor.app.network.model.FeedbackResponse
import com.soltenor.app.network.model.ForeignFairInput
import com.soltenor.app.network.model.ForeignFairResponse
import com.soltenor.app.network.model.HallsInput
import com.soltenor.app.network.model.HallsResponse
import com.soltenor.app.network.model.InternalFairInput
import com.soltenor.app.network.model.InternalFairResponse
import com.soltenor.app.network.model.NewsDetailInput
import com.soltenor.app.network.model.NewsDetailResponse
import com.soltenor.app.network.model.NewsInput
import com.soltenor.app.network.model.NewsResponse
import com.soltenor.app.network.model.SendCodeInput
import com.soltenor.app.network.model.SendCodeResponse
import com.soltenor.app.network.model.ServicesInput
import com.soltenor.app.network.model.ServicesResponse
import com.soltenor.app.network.model.SliderInput
import com.soltenor.app.network.model.SliderResponse
import com.soltenor.app.network.model.SponsorsInput
import com.soltenor.app.network.model.SponsorsResponse
import com.soltenor.app.network.model.UserAuthInput
import com.soltenor.app.network.model.UserAuthResponse
import com.soltenor.app.network.model.UserInfoInput
import com.soltenor.app.network.model.UserInfoResponse
import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Every call returns the response wrapped in Response, so callers read the HTTP status and body
 * themselves instead of getting an error for a non-success code.
 */
@Keep
interface ApiService {

    /**
     * Relative paths like this one resolve against the Retrofit base URL; the input is written as
     * the body and the reply parsed into a list by the configured converter.
     */
    @POST("getallco")
    fun getAllCo(@Body input: CoAllInput): Observable<Response<List<CoAllResponse>>>

    @POST("getcolist")
    fun getContributors(@Body input: CoListInput): Observable<Response<List<CoListResponse>>>

    /**
     * One of five calls that parse the reply into a single model object; the other model calls
     * here expect a list even when only one record comes back.
     */
    @POST("coprofile")
    fun getCoDetail(@Body input: CoProfileInput): Observable<Response<CoProfileResponse>>

    /**
     * Takes no input and uses GET, so no body is sent; every other model call posts a body.
     */
    @GET("getfairsyear")
    fun getFairsYears(): Observable<Response<List<FairsYearsResponse>>>

    @POST("getfair")
    fun getInternalFairs(@Body input: InternalFairInput): Observable<Response<List<InternalFairResponse>>>

    @POST("getosfair")
    fun getForeignFairs(@Body input: ForeignFairInput): Observable<Response<List<ForeignFairResponse>>>

    @POST("getslider")
    fun getSlider(@Body input: SliderInput): Observable<Response<List<SliderResponse>>>

    @POST("getnews")
    fun getNewses(@Body input: NewsInput): Observable<Response<List<NewsResponse>>>

    @POST("newsdetail")
    fun getNewsDetail(@Body input: NewsDetailInput): Observable<Response<NewsDetailResponse>>

    /**
     * getAboutus and getContactus both feed AboutUsViewModel, which posts the body to LiveData
     * only when isSuccessful holds.
     */
    @POST("aboutus")
    fun getAboutus(@Body input: AboutUsInput): Observable<Response<AboutUsResponse>>

    /**
     * Although this triggers an action on the server, the reply still parses as a list, as do
     * authUser, sendFeedback and editUser, so callers read results from its elements.
     */
    @POST("sendcode")
    fun sendCode(@Body input: SendCodeInput): Observable<Response<List<SendCodeResponse>>>

    @POST("userauth")
    fun authUser(@Body input: UserAuthInput): Observable<Response<List<UserAuthResponse>>>

    @POST("gethalls")
    fun getHalls(@Body input: HallsInput): Observable<Response<List<HallsResponse>>>

    @POST("services")
    fun getServices(@Body input: ServicesInput): Observable<Response<List<ServicesResponse>>>

    @POST("setfeedback")
    fun sendFeedback(@Body input: FeedbackInput): Observable<Response<List<FeedbackResponse>>>

    @POST("getsponsors")
    fun getSponsors(@Body input: SponsorsInput): Observable<Response<List<SponsorsResponse>>>

    @POST("contactus")
    fun getContactus(@Body input: ContactUsInput): Observable<Response<ContactUsResponse>>

    /**
     * On a non-success status Retrofit leaves body() null and puts the server's reply in
     * errorBody() instead.
     */
    @POST("getuserinfo")
    fun getUserInfo(@Body input: UserInfoInput): Observable<Response<UserInfoResponse>>

    @POST("edituser")
    fun editUser(@Body input: EditUserInput): Observable<Response<List<EditUserResponse>>>

    /**
     * An absolute URL overrides the base URL for this one call. The raw body ResponseBody is returned
     * unparsed.
     */
    @GET("https://config.example/app1.txt")
    @Keep
    fun getAccess(): Observable<Response<ResponseBody>>
}
