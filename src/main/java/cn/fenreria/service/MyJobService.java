package cn.fenreria.service;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.os.AsyncTask;

/**
 * Hands each started job to a background task and then reports it finished. It does no work of its
 * own.
 */
public class MyJobService  extends JobService {
    /**
     * Keeps the job parameters from the background thread so that onPostExecute can pass them to
     * jobFinished on the main thread.
     */
    private class JobCompletionTask extends AsyncTask<JobParameters, Void, Object> {

        private JobParameters params;

        @Override
        protected Object doInBackground(JobParameters[] objects) {
            return saveParams(objects);
        }

        protected Object saveParams(JobParameters... jobParams) {
            // Only the first element is used. execute is only ever called here with a single
            // JobParameters.
            params = jobParams[0];

            return null;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);

            // false: the finished job is not rescheduled.
            jobFinished(this.params, false);
        }
    }

    /**
     * Called by the system to notify a Job that it has been started. The
     * service implementation should start executing the job, without blocking
     * the main thread, then notify the system when the job has been completed
     * or failed.
     *
     * @param params
     * @return False if no more work to do; True if the service will continue
     * work in a separate thread. In this case, the job must also call {@link
     * #jobFinished(JobParameters, boolean)} to inform the job manager that it
     * has completed.
     */
    @Override
    public boolean onStartJob(JobParameters params) {
        new JobCompletionTask().execute(params);
        return false;
    }

    /**
     * This method is called if the system has determined that you must stop
     * execution of your job. This will happen if the requirements specified at
     * schedule time are no longer met. For instance you might have specified
     * that your job requires the device to be plugged into a power source; if
     * the device becomes unplugged then this method will be invoked to stop
     * your job and schedule it to be run again later. If executing on a
     * network, as soon as you are stopped you should consider your job
     * complete and figure out what to do the next time you are scheduled to
     * run. If you do not finish your job in a timely manner, the OS will
     * release your wakelock.
     *
     * @param params
     * @return True to indicate to the JobManager whether you'd like to
     * reschedule this job based on the retry criteria provided at the time of
     * scheduling. False to drop the job. Regardless of the value returned,
     * your job must stop executing.
     */
    @Override
    public boolean onStopJob(JobParameters params) {
        // false: a stopped job is dropped, not rescheduled.
        return false;
    }
}
