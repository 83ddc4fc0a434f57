package it.brirevio.sara.polizze;

import android.util.Log;

import app.ui.model.Document;
import it.brirevio.sara.network.model.response.DocumentoDTO;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Filters the policy documents by the selected month and maps them to {@link Document} items.
 */
public final class PolizzaDocumentsFilter implements kotlin.jvm.functions.Function3<List<DocumentoDTO>, String, Date, List<Document>> {
    public final PolizzaDocumentsViewModel viewModel;

    public PolizzaDocumentsFilter(PolizzaDocumentsViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }

    /**
     * Null documents give null and a null month keeps every document. Undated documents are always
     * kept.
     */
    @Override
    public final List<Document> invoke(List<DocumentoDTO> documents, String type, Date month) {
        // Loading is cleared on every evaluation, including when documents is null.
        viewModel.loading.postValue(false);
        Log.d(PolizzaDocumentsViewModel.TAG, "list: " + documents);

        final List<DocumentoDTO> filtered;
        if (documents == null) {
            filtered = null;
        } else {
            filtered = new ArrayList<>();
            for (DocumentoDTO document : documents) {
                if (month != null) {
                    //keep undated documents and those dated from the first to the last day of the selected month
                    final Calendar temp = Calendar.getInstance();
                    temp.setTime(month);
                    // The bounds cover whole days: day 1 at 00:00:00.000 to the last day at
                    // 23:59:59.999, whatever month's time of day. Both ends are inclusive.
                    temp.set(Calendar.DAY_OF_MONTH, 1);
                    temp.set(Calendar.HOUR_OF_DAY, 0);
                    temp.set(Calendar.MINUTE, 0);
                    temp.set(Calendar.SECOND, 0);
                    temp.set(Calendar.MILLISECOND, 0);
                    final long monthStart = temp.getTimeInMillis();
                    temp.set(Calendar.DAY_OF_MONTH, temp.getActualMaximum(Calendar.DAY_OF_MONTH)); //DD set to MM/YYYY last DD
                    temp.set(Calendar.HOUR_OF_DAY, 23);
                    temp.set(Calendar.MINUTE, 59);
                    temp.set(Calendar.SECOND, 59);
                    temp.set(Calendar.MILLISECOND, 999);
                    final long monthEnd = temp.getTimeInMillis();
                    if (document.getDataUltimoAggiornamento() != null) {
                        final long date = document.getDataUltimoAggiornamento();
                        if (monthStart > date || date > monthEnd) {
                            continue;
                        }
                    }
                }
                filtered.add(document);
            }
        }

        if (filtered == null) {
            return null;
        }
        final List<Document> result = new ArrayList<>(filtered.size());
        // index is the position within the filtered list, starting at 0.
        int index = 0;
        for (DocumentoDTO document : filtered) {
            result.add(new Document(document.getTitolo(), type, document.getDataUltimoAggiornamento(), document.getLinkDownload(), document.getNomeFile(), false, index, filtered.size()));
            index++;
        }
        return result;
    }
}
