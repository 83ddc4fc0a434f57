/*
 * Holds one product list and the news and error LiveData, and starts the news request on a scope
 * the caller supplies. news runs on Dispatchers.IO under errorHandler, so a thrown exception
 * becomes GENERIC_ERROR on errorEvent, while a usable response goes to newsEvent. fetchProducts
 * only returns the raw response. filterProducts and getMergedProducts read whatever is in products
 * when they are called.
 */
package it.brirevio.sara.network.freeutilities

import androidx.lifecycle.MutableLiveData
import app.storage.ResponseHelper
import it.brirevio.sara.network.NetworkContext
import it.brirevio.sara.network.NetworkError
import it.brirevio.sara.network.RetrofitClient
import it.brirevio.sara.network.model.response.EsitoDTO
import it.brirevio.sara.network.model.response.NewsResponse
import it.brirevio.sara.network.model.response.ProductDTO
import it.brirevio.sara.network.model.response.ProductsResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.livedata.EventLiveData
import app.livedata.LiveEventManager
import app.ui.model.BeneType
import retrofit2.Response

class FreeUtilitiesRepository(
    private val retrofitWorker: RetrofitClient,
    mockRepository: NetworkContext,
    private val liveEventManager: LiveEventManager
) {
    val productsEvent = EventLiveData<ProductsResponse>()
    val resultEvent = EventLiveData<EsitoDTO>()
    val newsEvent = EventLiveData<NewsResponse>()
    val errorEvent = MutableLiveData<NetworkError>()

    /**
     * Any exception thrown in a coroutine launched with this handler, such as a failed network
     * call in news, is reported as GENERIC_ERROR. postValue is used because those coroutines run
     * off the main thread.
     */
    private val errorHandler = CoroutineExceptionHandler { _, _ ->
        errorEvent.postValue(NetworkError.GENERIC_ERROR)
    }

    val products = java.util.ArrayList<ProductDTO>()

    /** True once this session's product list was stored in [products]. */
    var productsLoaded = false

    var running = false

    /** The call action is shown once this session's products are loaded (more). */
    val showCallActionButton: Boolean get() = productsLoaded

    // A new service instance is requested on every call
    private val api: FreeUtilitiesApi
        get() = retrofitWorker.createService(FreeUtilitiesApi::class.java)

    fun news(logged: Boolean, scope: CoroutineScope) {
        scope.launch(errorHandler + Dispatchers.IO) {
            // Logged-in users get getNews and the others get getNewsFree. A null result from
            // handleResponse posts nothing.
            val response = if (logged) api.getNews() else api.getNewsFree()
            ResponseHelper.handleResponse(response, liveEventManager, errorEvent)
                ?.let { newsEvent.postValue(it) }
        }
    }

    /**
     * There is no handler here, so network failures reach the suspending caller. products and
     * productsLoaded are left unchanged.
     */
    suspend fun fetchProducts(): Response<ProductsResponse> {
        return api.getProducts()
    }

    /**
     * For TUTTI, products are sorted by tipoBene and then codiceProdotto, grouped by code in
     * first-seen order, and one copy() is kept per code. For example, A(1, X), C(1, Y), B(2, X)
     * gives X→[A, B] and Y→[C], so the result is a reset copy of A, then a plain copy of C.
     */
    fun getMergedProducts(kind: BeneType): List<ProductDTO> {
        return if (kind != BeneType.TUTTI) {
            filterProducts(kind)
        } else {
            mutableListOf<ProductDTO>().apply {
                filterProducts(kind)
                    .groupBy(ProductDTO::codiceProdotto)
                    .forEach { (_, products) ->
                        add(products.first().copy().apply {
                            // Any code with two or more products is reset, even when they share
                            // the same tipoBene.
                            if (products.size > 1)
                                resetTipoBene()
                        })
                    }
            }
        }
    }

    fun filterProducts(kind: BeneType): List<ProductDTO> =
        if (kind == BeneType.TUTTI)
            products.sortedWith(compareBy<ProductDTO>({ it.tipoBene }, { it.codiceProdotto }))
        else (
                products
                    .filter { it.getBeneType() == kind }
                    .sortedWith(
                        compareBy<ProductDTO>(
                            { it.codiceProdotto },
                            { it.descrizione }
                        )
                    )
                )

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
