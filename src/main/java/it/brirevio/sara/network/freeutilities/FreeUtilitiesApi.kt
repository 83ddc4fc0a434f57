/*
 * Declares three Retrofit GETs: products and news from the free services, and news from cs-news.
 */
package it.brirevio.sara.network.freeutilities

import it.brirevio.sara.network.model.response.NewsResponse
import it.brirevio.sara.network.model.response.ProductsResponse
import retrofit2.Response
import retrofit2.http.GET

interface FreeUtilitiesApi {
    @GET("cs-utility-free/v2/prodotti")
    suspend fun getProducts(): Response<ProductsResponse>

    @GET("cs-news-free/v1/news")
    suspend fun getNewsFree(): Response<NewsResponse>

    /**
     * This differs from getNewsFree only in its service path.
     */
    @GET("cs-news/v1/news")
    suspend fun getNews(): Response<NewsResponse>
}
