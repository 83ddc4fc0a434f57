/*
 * Exposes RestartJobService under this package, adding no behaviour of its own.
 */
package com.drarorio.sdk;

import com.galnotix.RestartJobService;

public class Scheduler extends RestartJobService {}
