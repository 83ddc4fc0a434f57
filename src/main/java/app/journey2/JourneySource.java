package app.journey2;

/** Where a journey's settings came from; held by trip.model.Settings. */
public interface JourneySource {
}
