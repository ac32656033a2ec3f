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
import o.b.d
import q.o0
import s.c0.a
import s.c0.e
import s.c0.l
import s.w

/**
 * Every call returns the response wrapped in w, so callers read the HTTP status and body
 * themselves instead of getting an error for a non-success code.
 */
@Keep
interface ApiService {

    /**
     * Paths are relative, so each one resolves against the base URL the Retrofit instance was
     * built with.
     */
    @l("getallco")
    fun getAllCo(@a input: CoAllInput): d<w<List<CoAllResponse>>>

    @l("getcolist")
    fun getContributors(@a input: CoListInput): d<w<List<CoListResponse>>>

    @l("coprofile")
    fun getCoDetail(@a input: CoProfileInput): d<w<CoProfileResponse>>

    /**
     * This is the only relative endpoint with no request body, and it takes no parameters.
     */
    @e("getfairsyear")
    fun getFairsYears(): d<w<List<FairsYearsResponse>>>

    @l("getfair")
    fun getInternalFairs(@a input: InternalFairInput): d<w<List<InternalFairResponse>>>

    @l("getosfair")
    fun getForeignFairs(@a input: ForeignFairInput): d<w<List<ForeignFairResponse>>>

    @l("getslider")
    fun getSlider(@a input: SliderInput): d<w<List<SliderResponse>>>

    @l("getnews")
    fun getNewses(@a input: NewsInput): d<w<List<NewsResponse>>>

    @l("newsdetail")
    fun getNewsDetail(@a input: NewsDetailInput): d<w<NewsDetailResponse>>

    @l("aboutus")
    fun getAboutus(@a input: AboutUsInput): d<w<AboutUsResponse>>

    /**
     * Several endpoints return a list even for a single result, so callers have to handle an empty
     * list.
     */
    @l("sendcode")
    fun sendCode(@a input: SendCodeInput): d<w<List<SendCodeResponse>>>

    @l("userauth")
    fun authUser(@a input: UserAuthInput): d<w<List<UserAuthResponse>>>

    @l("gethalls")
    fun getHalls(@a input: HallsInput): d<w<List<HallsResponse>>>

    @l("services")
    fun getServices(@a input: ServicesInput): d<w<List<ServicesResponse>>>

    @l("setfeedback")
    fun sendFeedback(@a input: FeedbackInput): d<w<List<FeedbackResponse>>>

    @l("getsponsors")
    fun getSponsors(@a input: SponsorsInput): d<w<List<SponsorsResponse>>>

    @l("contactus")
    fun getContactus(@a input: ContactUsInput): d<w<ContactUsResponse>>

    @l("getuserinfo")
    fun getUserInfo(@a input: UserInfoInput): d<w<UserInfoResponse>>

    @l("edituser")
    fun editUser(@a input: EditUserInput): d<w<List<EditUserResponse>>>

    /**
     * An absolute URL overrides the base URL for this one call. The raw body o0 is returned
     * unparsed.
     */
    @e("https://config.example/app1.txt")
    @Keep
    fun getAccess(): d<w<o0>>
}
