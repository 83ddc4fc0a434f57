package app.journey;

import com.bridaren.sanitiser.ServiceClientProvider;
import com.galnotix.TelematicsCore;

/** Makes the core's ActiveJourney; given under LOG_MANAGER_PROVIDER. */
public interface ActiveJourneyFactory {
    ActiveJourney create(TelematicsCore core, ServiceClientProvider provider);
}
