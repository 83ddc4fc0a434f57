/*
 * Dispatches on the type fixed at construction. Type 0 logs a web chat result and is true when a
 * response or an error is present. Type 1 counts how many of two dates are non-null. Any other
 * type is true when a list is null or empty and a date is present.
 */
package it.brirevio.sara.main.activity;

import android.util.Log;

import it.brirevio.sara.network.NetworkError;
import it.brirevio.sara.network.model.response.WebChatAccountResponse;

import java.util.Date;
import java.util.List;

/** 
 * ResultPredicate holds checks for several view models, selected by type:
 * web chat completion, number of set dates, and an empty list with a date.
 */
public final class ResultPredicate implements kotlin.jvm.functions.Function2 {

    public final int type;

    public ResultPredicate(int type) {
        this.type = type;
    }

    @Override
    public Object invoke(Object response, Object error) {
        switch (type) {
            case 0: {
                WebChatAccountResponse resp = (WebChatAccountResponse) response;
                NetworkError err = (NetworkError) error;

                Log.d(MainViewModel.TAG, "webChatCompleted response: " + resp + " error: " + err);
                return resp != null || err != null;
            }
            case 1: {
                Date from = (Date) response;
                Date to = (Date) error;
                int count = 0;
                if (from != null) {
                    count = 1;
                }
                // Example: a null from and a set to give 0 + 1 = 1, and both set give 2.
                return to != null ? count + 1 : count;
            }
            default: {
                List list = (List) response;
                Date date = (Date) error;
                // Example: an empty list with a date gives true, while a one-item list or a null
                // date gives false.
                return (list == null || list.isEmpty()) && date != null;
            }
        }
    }
}
