package app.journey2;

import kotlin.coroutines.Continuation;
import app.journey.CydeTo;
import app.journey.Journey;

import java.io.File;

/**
 * Overloads are told apart only by parameter types. Each one takes Continuation last and returns Object.
 */
public interface SyncDataSource {

    Object a(int number, Continuation continuation);

    Object a(CydeTo cydeTo, Continuation continuation);

    Object a(String id, int number, Continuation continuation);

    Object a(String id, String name, int number, boolean flag, boolean otherFlag, Journey journey, File file, String text, Continuation continuation);

    Object a(String id, Continuation continuation);

    Object a(Continuation continuation);

    Object b(String id, Continuation continuation);

    Object b(CydeTo cydeTo, Continuation continuation);
}
