package app.journey2;

import Q8.f_2;
import app.journey.CydeTo;
import app.journey.Journey;

import java.io.File;

/**
 * Overloads are told apart only by parameter types. Each one takes f_2 last and returns Object.
 */
public interface SyncDataSource {

    Object a(int number, f_2 continuation);

    Object a(CydeTo cydeTo, f_2 continuation);

    Object a(String id, int number, f_2 continuation);

    Object a(String id, String name, int number, boolean flag, boolean otherFlag, Journey journey, File file, String text, f_2 continuation);

    Object a(String id, f_2 continuation);

    Object a(f_2 continuation);

    Object b(String id, f_2 continuation);

    Object b(CydeTo cydeTo, f_2 continuation);
}
