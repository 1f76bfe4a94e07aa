/*
 * Builds a Retrofit RestAdapter for the given base URL and returns a generated implementation of
 * APIInterface.
 */
package app.data.dataguin;

import retrofit.RestAdapter;

public class Api {
    public static APIInterface getClient(String url) {
        return new RestAdapter.Builder().setEndpoint(url).build().create(APIInterface.class);
    }
}
