package it.brirevio.sara.network.freeutilities;

import it.brirevio.sara.network.model.response.NewsResponse;
import it.brirevio.sara.network.model.response.ProductsResponse;

import pb.f_2;

import retrofit2.Response;

/**
 * getNewsFree and getNews use different service paths but decode into the same NewsResponse.
 * Products use v2.
 */
public interface FreeUtilitiesApi {

    @f_2("cs-utility-free/v2/prodotti")
    Object getProducts(Q8.f_2<? super Response<ProductsResponse>> continuation);

    @f_2("cs-news-free/v1/news")
    Object getNewsFree(Q8.f_2<? super Response<NewsResponse>> continuation);

    @f_2("cs-news/v1/news")
    Object getNews(Q8.f_2<? super Response<NewsResponse>> continuation);
}
