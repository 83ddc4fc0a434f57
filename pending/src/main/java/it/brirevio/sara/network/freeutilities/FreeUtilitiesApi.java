package it.brirevio.sara.network.freeutilities;

import it.brirevio.sara.network.model.response.NewsResponse;
import it.brirevio.sara.network.model.response.ProductsResponse;

import retrofit2.http.GET;

import retrofit2.Response;

/**
 * getNewsFree and getNews use different service paths but decode into the same NewsResponse.
 * Products use v2.
 */
public interface FreeUtilitiesApi {

    @GET("cs-utility-free/v2/prodotti")
    Object getProducts(kotlin.coroutines.Continuation<? super Response<ProductsResponse>> continuation);

    @GET("cs-news-free/v1/news")
    Object getNewsFree(kotlin.coroutines.Continuation<? super Response<NewsResponse>> continuation);

    @GET("cs-news/v1/news")
    Object getNews(kotlin.coroutines.Continuation<? super Response<NewsResponse>> continuation);
}
