/*
 * Declares two Retrofit POST endpoints, each sending a request object as the body and delivering
 * its typed response asynchronously through a Callback.
 */
package app.data.dataguin;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.POST;

public interface APIInterface {
    @POST("/translate")
    void GetHoroscope(@Body TranslateRequest body, Callback<TranslateResponse> callback);
    @POST("/sentence")
    void GetTranslation(@Body SentenceRequest body, Callback<SentenceResponse> callback);
}
