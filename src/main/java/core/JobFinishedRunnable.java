/*
 * Runnable that reports the given job as finished to its scheduler service, passing false so the
 * job is not asked to be rescheduled.
 */
package core;

import android.app.job.JobParameters;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

public final class JobFinishedRunnable implements Runnable {
    private JobInfoSchedulerService jobService;
    private JobParameters jobParameters;

    public JobFinishedRunnable(JobInfoSchedulerService jobService, JobParameters jobParameters) {
        this.jobService = jobService;
        this.jobParameters = jobParameters;
    }

    @Override
    public final void run() {
        this.jobService.jobFinished(this.jobParameters, false);
    }
}
