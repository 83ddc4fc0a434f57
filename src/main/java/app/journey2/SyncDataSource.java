/*
 * Manages CydeTo parts tied to journeys through suspend methods. Some address a part by int
 * number, others by string id or by a whole CydeTo.
 */
package app.journey2;

import kotlin.coroutines.Continuation;
import app.journey.CydeTo;
import app.journey.Journey;

import java.io.File;

/**
 * Overloads are told apart only by parameter types. Each one takes Continuation last and returns Object.
 */
public interface SyncDataSource {

    Object deletePart(int number, Continuation continuation);

    Object insertPart(CydeTo cydeTo, Continuation continuation);

    Object markUploaded(String id, int number, Continuation continuation);

    /**
     * Nine arguments, including two booleans, are matched only by position, so callers must keep
     * their order.
     */
    Object uploadPart(String id, String name, int number, boolean flag, boolean otherFlag, Journey journey, File file, String text, Continuation continuation);

    Object getPartsByJourneyId(String id, Continuation<? super java.util.List<CydeTo>> continuation);

    Object getAllParts(Continuation<? super java.util.List<CydeTo>> continuation);

    Object deleteByJourneyId(String id, Continuation continuation);

    Object updatePart(CydeTo cydeTo, Continuation continuation);
}
