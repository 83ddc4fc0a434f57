package scheme;

import android.database.Cursor;

import com.drarorio.api.v3.definition.services.JourneySummary;
import com.zalrovia.JourneySummaryWrapper;

import org.apache.thrift.TDeserializer;
import org.apache.thrift.TException;

import java.util.ArrayList;

/** Reads rows of the legacy SQL database (LegacyDbMigrations). */
public final class SchemeUtils {
    private SchemeUtils() {
    }

    public static final class TupleSchemeHelper {
        private TupleSchemeHelper() {
        }

        /**
         * Reads the legacy "journey" table from the cursor's current position: each row holds the
         * Thrift-serialized summary in "summary" and the two flags in "minDistanceOk" and
         * "minSpeedOk" (true only when stored as 1). Rows whose summary can't be read are skipped.
         */
        public static ArrayList<JourneySummaryWrapper> readJourneys(Cursor cursor) {
            final int summaryIndex = cursor.getColumnIndex("summary");
            final int minDistanceIndex = cursor.getColumnIndex("minDistanceOk");
            final int minSpeedIndex = cursor.getColumnIndex("minSpeedOk");
            final ArrayList<JourneySummaryWrapper> result = new ArrayList<>();
            while (cursor.moveToNext()) {
                final JourneySummary summary = new JourneySummary();
                try {
                    new TDeserializer().deserialize(summary, cursor.getBlob(summaryIndex));
                } catch (TException e) {
                    continue;
                }
                result.add(new JourneySummaryWrapper(summary, cursor.getInt(minDistanceIndex) == 1, cursor.getInt(minSpeedIndex) == 1));
            }
            return result;
        }
    }
}
