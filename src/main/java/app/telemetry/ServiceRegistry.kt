/*
 * Builds the fixed list of data providers, each given the parts of the TrackerService core it
 * needs, such as context, storage or event queue. DeviceInfoProvider2 appears five times, with
 * arguments 4, 2, 1, 3 and 0. SettingsCollector appears twice, once with the event dispatcher and
 * once with the context.
 */
package app.telemetry

internal object ServiceRegistry {

    fun createServices(core: TrackerService): List<DataProvider> {
        // Each call returns a new list of new provider instances.
        return listOf(
            InstallIdProvider(core.storage),
            AccelerometerReader(core.context),
            LocationPayloadBuilder(core.eventQueue),
            SettingsCollector(core.eventDispatcher),
            DeviceInfoProvider2(core.context, 4),
            BatteryStatusCollector(core.context),
            DeviceInfoProvider2(core.context, 2),
            CameraIdCollector(core.context),
            DeviceInfoProvider2(core.context, 1),
            DeviceIdProvider(AdIdentifiers.drmId, null),
            FridaDetector(),
            PhoneNumberCollector(core.context),
            DeviceInfoProvider2(core.context, 3),
            MalwareScanner(core.context, core.eventQueue, core.screenTracker, core.storage),
            SensorLogWorker(core.eventQueue),
            TelephonyDataSource(core.context),
            DeviceInfoProvider2(core.context, 0),
            DeviceIdProvider2(core.storage),
            PayloadCollector(core.context, core.eventQueue),
            SettingsCollector(core.context),
            TelephonyInfoProvider(core.context)
        )
    }
}
