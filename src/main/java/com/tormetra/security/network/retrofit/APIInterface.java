/*
 * Declares HTTP endpoints as a Retrofit service interface; Retrofit builds the implementation from
 * the annotations. Each call returns an RxJava Single that emits one parsed response or one error.
 * Paths are relative to the base URL of the Retrofit instance that creates the service.
 */
package com.tormetra.security.network.retrofit;

import com.ixvitec.antivirus.network.model.all_server.ResultAllServer;
import com.ixvitec.antivirus.network.model.detail_vpn.ResultDetailVPN;
import com.ixvitec.antivirus.network.model.result_login_scan.ResultLoginScan;
import com.tormetra.security.network.datasource.BodyEncode;
import com.tormetra.security.network.model.result_scan.ResultScan;

import io.reactivex.Single;

import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface APIInterface {

    @Headers("accept: application/json")
    @POST("loginAnonymousUser")
    Single<ResultLoginScan> loginScan(@Body HashMap<String, Object> body);

    /**
     * This overload takes a BodyEncode and gives back the raw response as a String. The HashMap
     * overload below posts to the same path but parses the response into a ResultScan.
     */
    @POST("scan")
    Single<String> scanVirus(@Body BodyEncode body);

    @Headers("accept: application/json")
    @POST("scan")
    Single<ResultScan> scanVirus(@Body HashMap<String, Object> body);

    @GET("allservers")
    Single<ResultAllServer> loadAllServer();

    /**
     * The slug value replaces {slug} in the path, and Retrofit URL-encodes it by default.
     */
    @GET("detail/{slug}")
    Single<ResultDetailVPN> detailServer(@Path("slug") String slug);

}
