/*
 * Performs the getDiscount Thrift call for the current user and turns its result into a return
 * value or an exception. It writes and reads the call through the client's sendBase and
 * receiveBase, then checks the success field first and each declared exception after it.
 */
package app.apicache;

import app.api.ApiService;
import apicall.ApiCall;

import com.drarorio.api.v3.definition.data.EmptyRequest;
import com.drarorio.api.v3.definition.exceptions.AuthenticationException;
import com.drarorio.api.v3.definition.exceptions.InvalidParameterException;
import com.drarorio.api.v3.definition.exceptions.UnavailableException;
import com.drarorio.api.v3.definition.services.Discount;
import com.drarorio.api.v3.definition.services.DiscountCodeRequest;
import com.drarorio.api.v3.definition.services.Discounts;

import apiclient.ThriftClientO;
import apiclient.ThriftServiceClientBase;

import org.apache.thrift.TApplicationException;
import org.apache.thrift.TException;
import org.apache.thrift.TServiceClient;

public final class DiscountFetcher extends ApiCall {
    public DiscountFetcher(ApiCacheItem apiCacheItem, ApiService apiService, String methodName) {
        super(apiCacheItem, apiService, methodName);
    }

    @Override // transaction.BaseTransaction
    public final Object execute(String authenticationToken, ThriftServiceClientBase thriftServiceClientBase) throws TException {
        DiscountCodeRequest discountCodeRequest = new DiscountCodeRequest();
        discountCodeRequest.setByCurrentUser(new EmptyRequest());
        // The client passed in must be a ThriftClientO, or this cast throws.
        ThriftClientO client = (ThriftClientO) thriftServiceClientBase;
        Discounts.getDiscount_args discountArgs = new Discounts.getDiscount_args();
        discountArgs.authenticationToken = authenticationToken;
        discountArgs.request = discountCodeRequest;
        client.sendBase("getDiscount", discountArgs);
        Discounts.getDiscount_result discountResult = new Discounts.getDiscount_result();
        // receiveBase itself throws TApplicationException when the server replies with an
        // exception message.
        client.receiveBase(discountResult, "getDiscount");
        if (discountResult.isSetSuccess()) {
            Discount discount = discountResult.success;
            // A success with no discount field set is turned into an error, so an unset discount
            // is never returned.
            if (discount == null || !discount.isSetDiscount()) {
                throw new TException("Discount is not set");
            }
            return discount;
        }
        AuthenticationException ae = discountResult.ae;
        if (ae != null) {
            throw ae;
        }
        InvalidParameterException ipe = discountResult.ipe;
        if (ipe != null) {
            throw ipe;
        }
        UnavailableException ue = discountResult.ue;
        if (ue != null) {
            throw ue;
        }
        // Code 5 is TApplicationException.MISSING_RESULT, reached when neither success nor any
        // declared exception is set.
        throw new TApplicationException(5, "getDiscount failed: unknown result");
    }
}
