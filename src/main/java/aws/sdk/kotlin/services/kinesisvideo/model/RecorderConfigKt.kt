@file:JvmName("RecorderConfigKt")

package aws.sdk.kotlin.services.kinesisvideo.model

/**
 * Refers to the MediaSourceConfig companion; calling it with a block builds the nested value.
 */
internal val awsSdkKotlinServicesKinesisvideoModelMediaSourceConfigDslBuilderRef = aws.sdk.kotlin.services.kinesisvideo.model.MediaSourceConfig

internal val awsSdkKotlinServicesKinesisvideoModelScheduleConfigDslBuilderRef = aws.sdk.kotlin.services.kinesisvideo.model.ScheduleConfig
