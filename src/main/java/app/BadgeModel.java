package app;

/** The model variable of the download-metrics badge layout (DownloadMetricsBadgeBinding). */
public interface BadgeModel {
}
