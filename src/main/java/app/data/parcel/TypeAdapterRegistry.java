/*
 * Pairs 200 types with the shared INSTANCE of a matching object by passing class-and-instance
 * pairs to an N4.a_2 configuration in one long, fixed sequence. Families such as Event, Session,
 * Model, Input, Output, Task, Request, Response, Pipeline, Stage, Frame, Image, Resource,
 * Download, Cache, Device, Runtime, Feature and Metric each contribute Record, Info, Details,
 * Stats, Options, Summary, Status, Params, Data and Report types. Most types go with the encoder
 * bearing their own name. A handful go to registrar classes whose static blocks prepare numbered
 * ProtoFieldTag entries, and several abstract base types are slotted into the families.
 */
package app.data.parcel;

public final class TypeAdapterRegistry {
    /**
     * Shared instance; the class has no instance fields, so one instance serves every caller the
     * same way.
     */
    public static final TypeAdapterRegistry INSTANCE = new TypeAdapterRegistry();

    /**
     * Issues exactly 200 config.a calls, one per line, each with a class literal and the INSTANCE
     * of the object paired with it; nothing is returned or kept here. A null config throws
     * NullPointerException at the first call, before any pairing is passed. A type missing from
     * this list gets no pairing from this method, so a new type that should be paired here needs
     * its own line in its family's block.
     */
    public final void registerAll(N4.a_2 config) {
        // ReservedOne stands alone ahead of the families and is passed first, paired with
        // ReservedOneEncoder.
        config.a(ReservedOne.class, ReservedOneEncoder.INSTANCE);
        // Event block: all ten types go with the encoder bearing their own name, the regular
        // pattern that most families follow.
        config.a(EventRecord.class, EventRecordEncoder.INSTANCE);
        config.a(EventInfo.class, EventInfoEncoder.INSTANCE);
        config.a(EventDetails.class, EventDetailsEncoder.INSTANCE);
        config.a(EventStats.class, EventStatsEncoder.INSTANCE);
        config.a(EventOptions.class, EventOptionsEncoder.INSTANCE);
        config.a(EventSummary.class, EventSummaryEncoder.INSTANCE);
        config.a(EventStatus.class, EventStatusEncoder.INSTANCE);
        config.a(EventParams.class, EventParamsEncoder.INSTANCE);
        config.a(EventData.class, EventDataEncoder.INSTANCE);
        config.a(EventReport.class, EventReportEncoder.INSTANCE);
        // Session block: SessionDetails goes to SixEntryRegistrar and SessionStatus to
        // ModuleRegistrarTwo instead of a same-named encoder; the other eight follow the regular
        // pattern.
        config.a(SessionRecord.class, SessionRecordEncoder.INSTANCE);
        config.a(SessionInfo.class, SessionInfoEncoder.INSTANCE);
        config.a(SessionDetails.class, SixEntryRegistrar.INSTANCE);
        config.a(SessionStats.class, SessionStatsEncoder.INSTANCE);
        config.a(SessionOptions.class, SessionOptionsEncoder.INSTANCE);
        config.a(SessionSummary.class, SessionSummaryEncoder.INSTANCE);
        config.a(SessionStatus.class, ModuleRegistrarTwo.INSTANCE);
        config.a(SessionParams.class, SessionParamsEncoder.INSTANCE);
        config.a(SessionData.class, SessionDataEncoder.INSTANCE);
        config.a(SessionReport.class, SessionReportEncoder.INSTANCE);
        // Model block has eleven entries: the empty abstract BaseRecord sits between ModelInfo and
        // ModelDetails, and every entry uses the encoder bearing its own name.
        config.a(ModelRecord.class, ModelRecordEncoder.INSTANCE);
        config.a(ModelInfo.class, ModelInfoEncoder.INSTANCE);
        config.a(BaseRecord.class, BaseRecordEncoder.INSTANCE);
        config.a(ModelDetails.class, ModelDetailsEncoder.INSTANCE);
        config.a(ModelStats.class, ModelStatsEncoder.INSTANCE);
        config.a(ModelOptions.class, ModelOptionsEncoder.INSTANCE);
        config.a(ModelSummary.class, ModelSummaryEncoder.INSTANCE);
        config.a(ModelStatus.class, ModelStatusEncoder.INSTANCE);
        config.a(ModelParams.class, ModelParamsEncoder.INSTANCE);
        config.a(ModelData.class, ModelDataEncoder.INSTANCE);
        config.a(ModelReport.class, ModelReportEncoder.INSTANCE);
        // Input block: InputStatus goes to QuadConfigRegistrar, whose class setup prepares tags
        // for fields 1 to 4, and InputReport goes to PairConfigRegistrar, which prepares two tags;
        // the remaining eight use same-named encoders.
        config.a(InputRecord.class, InputRecordEncoder.INSTANCE);
        config.a(InputInfo.class, InputInfoEncoder.INSTANCE);
        config.a(InputDetails.class, InputDetailsEncoder.INSTANCE);
        config.a(InputStats.class, InputStatsEncoder.INSTANCE);
        config.a(InputOptions.class, InputOptionsEncoder.INSTANCE);
        config.a(InputSummary.class, InputSummaryEncoder.INSTANCE);
        config.a(InputStatus.class, QuadConfigRegistrar.INSTANCE);
        config.a(InputParams.class, InputParamsEncoder.INSTANCE);
        config.a(InputData.class, InputDataEncoder.INSTANCE);
        config.a(InputReport.class, PairConfigRegistrar.INSTANCE);
        // Output block: OutputStats goes to TripleConfigRegistrar and OutputData to
        // TripleSettingsRegistrar, both of which prepare tags for fields 1 to 3; the other eight
        // use same-named encoders.
        config.a(OutputRecord.class, OutputRecordEncoder.INSTANCE);
        config.a(OutputInfo.class, OutputInfoEncoder.INSTANCE);
        config.a(OutputDetails.class, OutputDetailsEncoder.INSTANCE);
        config.a(OutputStats.class, TripleConfigRegistrar.INSTANCE);
        config.a(OutputOptions.class, OutputOptionsEncoder.INSTANCE);
        config.a(OutputSummary.class, OutputSummaryEncoder.INSTANCE);
        config.a(OutputStatus.class, OutputStatusEncoder.INSTANCE);
        config.a(OutputParams.class, OutputParamsEncoder.INSTANCE);
        config.a(OutputData.class, TripleSettingsRegistrar.INSTANCE);
        config.a(OutputReport.class, OutputReportEncoder.INSTANCE);
        // Task block has twelve entries: the abstract PathResolver and BaseLookup are inserted
        // between TaskOptions and TaskSummary, and each entry uses the encoder bearing its own
        // name.
        config.a(TaskRecord.class, TaskRecordEncoder.INSTANCE);
        config.a(TaskInfo.class, TaskInfoEncoder.INSTANCE);
        config.a(TaskDetails.class, TaskDetailsEncoder.INSTANCE);
        config.a(TaskStats.class, TaskStatsEncoder.INSTANCE);
        config.a(TaskOptions.class, TaskOptionsEncoder.INSTANCE);
        config.a(PathResolver.class, PathResolverEncoder.INSTANCE);
        config.a(BaseLookup.class, BaseLookupEncoder.INSTANCE);
        config.a(TaskSummary.class, TaskSummaryEncoder.INSTANCE);
        config.a(TaskStatus.class, TaskStatusEncoder.INSTANCE);
        config.a(TaskParams.class, TaskParamsEncoder.INSTANCE);
        config.a(TaskData.class, TaskDataEncoder.INSTANCE);
        config.a(TaskReport.class, TaskReportEncoder.INSTANCE);
        // Request block: all ten types follow the regular same-named encoder pattern, with no
        // registrar substitutions.
        config.a(RequestRecord.class, RequestRecordEncoder.INSTANCE);
        config.a(RequestInfo.class, RequestInfoEncoder.INSTANCE);
        config.a(RequestDetails.class, RequestDetailsEncoder.INSTANCE);
        config.a(RequestStats.class, RequestStatsEncoder.INSTANCE);
        config.a(RequestOptions.class, RequestOptionsEncoder.INSTANCE);
        config.a(RequestSummary.class, RequestSummaryEncoder.INSTANCE);
        config.a(RequestStatus.class, RequestStatusEncoder.INSTANCE);
        config.a(RequestParams.class, RequestParamsEncoder.INSTANCE);
        config.a(RequestData.class, RequestDataEncoder.INSTANCE);
        config.a(RequestReport.class, RequestReportEncoder.INSTANCE);
        // Response block: ResponseDetails goes to ThreeEntryRegistrar, ResponseStats to
        // FourEntryAltRegistrar and ResponseStatus to TwelveEntryRegistrar; the remaining seven
        // use same-named encoders.
        config.a(ResponseRecord.class, ResponseRecordEncoder.INSTANCE);
        config.a(ResponseInfo.class, ResponseInfoEncoder.INSTANCE);
        config.a(ResponseDetails.class, ThreeEntryRegistrar.INSTANCE);
        config.a(ResponseStats.class, FourEntryAltRegistrar.INSTANCE);
        config.a(ResponseOptions.class, ResponseOptionsEncoder.INSTANCE);
        config.a(ResponseSummary.class, ResponseSummaryEncoder.INSTANCE);
        config.a(ResponseStatus.class, TwelveEntryRegistrar.INSTANCE);
        config.a(ResponseParams.class, ResponseParamsEncoder.INSTANCE);
        config.a(ResponseData.class, ResponseDataEncoder.INSTANCE);
        config.a(ResponseReport.class, ResponseReportEncoder.INSTANCE);
        // Pipeline block departs most from the pattern. PipelineRecord goes to SevenEntryRegistrar
        // and PipelineStats to TwoEntryRegistrar. PipelineSummary goes to DualConfigRegistrar,
        // with fields 1 and 2, and PipelineStatus to TripleRegistrar, with fields 1 to 3. The
        // other six remain regular.
        config.a(PipelineRecord.class, SevenEntryRegistrar.INSTANCE);
        config.a(PipelineInfo.class, PipelineInfoEncoder.INSTANCE);
        config.a(PipelineDetails.class, PipelineDetailsEncoder.INSTANCE);
        config.a(PipelineStats.class, TwoEntryRegistrar.INSTANCE);
        config.a(PipelineOptions.class, PipelineOptionsEncoder.INSTANCE);
        config.a(PipelineSummary.class, DualConfigRegistrar.INSTANCE);
        config.a(PipelineStatus.class, TripleRegistrar.INSTANCE);
        config.a(PipelineParams.class, PipelineParamsEncoder.INSTANCE);
        config.a(PipelineData.class, PipelineDataEncoder.INSTANCE);
        config.a(PipelineReport.class, PipelineReportEncoder.INSTANCE);
        // Stage block: all ten types use the encoder bearing their own name.
        config.a(StageRecord.class, StageRecordEncoder.INSTANCE);
        config.a(StageInfo.class, StageInfoEncoder.INSTANCE);
        config.a(StageDetails.class, StageDetailsEncoder.INSTANCE);
        config.a(StageStats.class, StageStatsEncoder.INSTANCE);
        config.a(StageOptions.class, StageOptionsEncoder.INSTANCE);
        config.a(StageSummary.class, StageSummaryEncoder.INSTANCE);
        config.a(StageStatus.class, StageStatusEncoder.INSTANCE);
        config.a(StageParams.class, StageParamsEncoder.INSTANCE);
        config.a(StageData.class, StageDataEncoder.INSTANCE);
        config.a(StageReport.class, StageReportEncoder.INSTANCE);
        // Frame block has twelve entries: FrameRecord goes to DualSettingsRegistrar, with fields 1
        // and 2, and the empty abstract BaseMessage and BaseEntity follow FrameDetails with their
        // own encoders.
        config.a(FrameRecord.class, DualSettingsRegistrar.INSTANCE);
        config.a(FrameInfo.class, FrameInfoEncoder.INSTANCE);
        config.a(FrameDetails.class, FrameDetailsEncoder.INSTANCE);
        config.a(BaseMessage.class, BaseMessageEncoder.INSTANCE);
        config.a(BaseEntity.class, BaseEntityEncoder.INSTANCE);
        config.a(FrameStats.class, FrameStatsEncoder.INSTANCE);
        config.a(FrameOptions.class, FrameOptionsEncoder.INSTANCE);
        config.a(FrameSummary.class, FrameSummaryEncoder.INSTANCE);
        config.a(FrameStatus.class, FrameStatusEncoder.INSTANCE);
        config.a(FrameParams.class, FrameParamsEncoder.INSTANCE);
        config.a(FrameData.class, FrameDataEncoder.INSTANCE);
        config.a(FrameReport.class, FrameReportEncoder.INSTANCE);
        // Image block has eleven entries: ParcelWriter, placed between ImageSummary and
        // ImageStatus, is paired with ParcelWriterEncoder, and every entry uses its same-named
        // encoder.
        config.a(ImageRecord.class, ImageRecordEncoder.INSTANCE);
        config.a(ImageInfo.class, ImageInfoEncoder.INSTANCE);
        config.a(ImageDetails.class, ImageDetailsEncoder.INSTANCE);
        config.a(ImageStats.class, ImageStatsEncoder.INSTANCE);
        config.a(ImageOptions.class, ImageOptionsEncoder.INSTANCE);
        config.a(ImageSummary.class, ImageSummaryEncoder.INSTANCE);
        config.a(ParcelWriter.class, ParcelWriterEncoder.INSTANCE);
        config.a(ImageStatus.class, ImageStatusEncoder.INSTANCE);
        config.a(ImageParams.class, ImageParamsEncoder.INSTANCE);
        config.a(ImageData.class, ImageDataEncoder.INSTANCE);
        config.a(ImageReport.class, ImageReportEncoder.INSTANCE);
        // Resource block: ResourceDetails goes to ConfigRegistrar, whose class setup prepares the
        // single tag for field 1; the other nine use same-named encoders.
        config.a(ResourceRecord.class, ResourceRecordEncoder.INSTANCE);
        config.a(ResourceInfo.class, ResourceInfoEncoder.INSTANCE);
        config.a(ResourceDetails.class, ConfigRegistrar.INSTANCE);
        config.a(ResourceStats.class, ResourceStatsEncoder.INSTANCE);
        config.a(ResourceOptions.class, ResourceOptionsEncoder.INSTANCE);
        config.a(ResourceSummary.class, ResourceSummaryEncoder.INSTANCE);
        config.a(ResourceStatus.class, ResourceStatusEncoder.INSTANCE);
        config.a(ResourceParams.class, ResourceParamsEncoder.INSTANCE);
        config.a(ResourceData.class, ResourceDataEncoder.INSTANCE);
        config.a(ResourceReport.class, ResourceReportEncoder.INSTANCE);
        // Download block has twelve entries: the empty abstract BaseProfile and BaseOptions follow
        // DownloadRecord, and DownloadSummary goes to ModuleRegistrarOne rather than a same-named
        // encoder.
        config.a(DownloadRecord.class, DownloadRecordEncoder.INSTANCE);
        config.a(BaseProfile.class, BaseProfileEncoder.INSTANCE);
        config.a(BaseOptions.class, BaseOptionsEncoder.INSTANCE);
        config.a(DownloadInfo.class, DownloadInfoEncoder.INSTANCE);
        config.a(DownloadDetails.class, DownloadDetailsEncoder.INSTANCE);
        config.a(DownloadStats.class, DownloadStatsEncoder.INSTANCE);
        config.a(DownloadOptions.class, DownloadOptionsEncoder.INSTANCE);
        config.a(DownloadSummary.class, ModuleRegistrarOne.INSTANCE);
        config.a(DownloadStatus.class, DownloadStatusEncoder.INSTANCE);
        config.a(DownloadParams.class, DownloadParamsEncoder.INSTANCE);
        config.a(DownloadData.class, DownloadDataEncoder.INSTANCE);
        config.a(DownloadReport.class, DownloadReportEncoder.INSTANCE);
        // Cache block: all ten types follow the regular same-named encoder pattern.
        config.a(CacheRecord.class, CacheRecordEncoder.INSTANCE);
        config.a(CacheInfo.class, CacheInfoEncoder.INSTANCE);
        config.a(CacheDetails.class, CacheDetailsEncoder.INSTANCE);
        config.a(CacheStats.class, CacheStatsEncoder.INSTANCE);
        config.a(CacheOptions.class, CacheOptionsEncoder.INSTANCE);
        config.a(CacheSummary.class, CacheSummaryEncoder.INSTANCE);
        config.a(CacheStatus.class, CacheStatusEncoder.INSTANCE);
        config.a(CacheParams.class, CacheParamsEncoder.INSTANCE);
        config.a(CacheData.class, CacheDataEncoder.INSTANCE);
        config.a(CacheReport.class, CacheReportEncoder.INSTANCE);
        // Device block has eleven entries: the empty abstract BaseSettings sits between
        // DeviceStats and DeviceOptions, and each entry uses the encoder bearing its own name.
        config.a(DeviceRecord.class, DeviceRecordEncoder.INSTANCE);
        config.a(DeviceInfo.class, DeviceInfoEncoder.INSTANCE);
        config.a(DeviceDetails.class, DeviceDetailsEncoder.INSTANCE);
        config.a(DeviceStats.class, DeviceStatsEncoder.INSTANCE);
        config.a(BaseSettings.class, BaseSettingsEncoder.INSTANCE);
        config.a(DeviceOptions.class, DeviceOptionsEncoder.INSTANCE);
        config.a(DeviceSummary.class, DeviceSummaryEncoder.INSTANCE);
        config.a(DeviceStatus.class, DeviceStatusEncoder.INSTANCE);
        config.a(DeviceParams.class, DeviceParamsEncoder.INSTANCE);
        config.a(DeviceData.class, DeviceDataEncoder.INSTANCE);
        config.a(DeviceReport.class, DeviceReportEncoder.INSTANCE);
        // Runtime block: all ten types use the encoder bearing their own name.
        config.a(RuntimeRecord.class, RuntimeRecordEncoder.INSTANCE);
        config.a(RuntimeInfo.class, RuntimeInfoEncoder.INSTANCE);
        config.a(RuntimeDetails.class, RuntimeDetailsEncoder.INSTANCE);
        config.a(RuntimeStats.class, RuntimeStatsEncoder.INSTANCE);
        config.a(RuntimeOptions.class, RuntimeOptionsEncoder.INSTANCE);
        config.a(RuntimeSummary.class, RuntimeSummaryEncoder.INSTANCE);
        config.a(RuntimeStatus.class, RuntimeStatusEncoder.INSTANCE);
        config.a(RuntimeParams.class, RuntimeParamsEncoder.INSTANCE);
        config.a(RuntimeData.class, RuntimeDataEncoder.INSTANCE);
        config.a(RuntimeReport.class, RuntimeReportEncoder.INSTANCE);
        // Feature block: FeatureOptions goes to OneEntryRegistrar, FeatureStatus to
        // FourEntryRegistrar and FeatureParams to FourEntryOtherRegistrar; the other seven use
        // same-named encoders.
        config.a(FeatureRecord.class, FeatureRecordEncoder.INSTANCE);
        config.a(FeatureInfo.class, FeatureInfoEncoder.INSTANCE);
        config.a(FeatureDetails.class, FeatureDetailsEncoder.INSTANCE);
        config.a(FeatureStats.class, FeatureStatsEncoder.INSTANCE);
        config.a(FeatureOptions.class, OneEntryRegistrar.INSTANCE);
        config.a(FeatureSummary.class, FeatureSummaryEncoder.INSTANCE);
        config.a(FeatureStatus.class, FourEntryRegistrar.INSTANCE);
        config.a(FeatureParams.class, FourEntryOtherRegistrar.INSTANCE);
        config.a(FeatureData.class, FeatureDataEncoder.INSTANCE);
        config.a(FeatureReport.class, FeatureReportEncoder.INSTANCE);
        // Metric block closes the sequence: all ten types use same-named encoders, and
        // MetricReport is the 200th and final pairing.
        config.a(MetricRecord.class, MetricRecordEncoder.INSTANCE);
        config.a(MetricInfo.class, MetricInfoEncoder.INSTANCE);
        config.a(MetricDetails.class, MetricDetailsEncoder.INSTANCE);
        config.a(MetricStats.class, MetricStatsEncoder.INSTANCE);
        config.a(MetricOptions.class, MetricOptionsEncoder.INSTANCE);
        config.a(MetricSummary.class, MetricSummaryEncoder.INSTANCE);
        config.a(MetricStatus.class, MetricStatusEncoder.INSTANCE);
        config.a(MetricParams.class, MetricParamsEncoder.INSTANCE);
        config.a(MetricData.class, MetricDataEncoder.INSTANCE);
        config.a(MetricReport.class, MetricReportEncoder.INSTANCE);
    }
}
