package com.cydeto;

import N8.t_2;

import android.database.Cursor;

import androidx.room.A_2;
import androidx.room.D_2;
import androidx.room.w_2;

import com.calnevel.repository.ScoreFeedbackDao;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** Shared task: kind 0 reads uploaded but unsynced journey ids, any other kind runs the feedback statement. */
public final class JourneyIdsCallable implements Callable<Object> {
  public final int kind;
  public final Object owner;
  public final Object argument;

  public JourneyIdsCallable(int kind, Object owner, Object argument) {
    this.kind = kind;
    this.owner = owner;
    this.argument = argument;
  }

  @Override
  public final Object call() {
    switch (this.kind) {
      // Only journey_id is selected, so column 0 is read by position.
      case 0: {
        final w_2 database = ((CydeToDaoImpl) owner).database;
        final A_2 _statement = (A_2) argument;
        final Cursor _cursor = r0.b_2.b(database, _statement, false);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            _item = _cursor.getString(0);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and i() is called even if reading throws.
          _cursor.close();
          _statement.i();
        }
      }
      default: {
        // The argument must be a String, bound to placeholder 1 of the shared deleteStatement. The
        // statement is handed back in the outer finally.
        final ScoreFeedbackDao dao = (ScoreFeedbackDao) owner;
        final D_2 _sharedStatement = dao.deleteStatement;
        final w_2 database = dao.database;
        final u0.g_2 _stmt = _sharedStatement.a();
        _stmt.a(1, (String) argument);
        try {
          database.c();
          try {
            _stmt.A();
            database.r();
            return t_2.a;
          } finally {
            database.h();
          }
        } finally {
          _sharedStatement.d(_stmt);
        }
      }
    }
  }
}
