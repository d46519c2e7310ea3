// Library member of unnamed/RewardUnlockCallback.java, moved here unchanged: its Continuation side
// (then) fetches Firebase Remote Config through renamed internals (RemoteConfigFetcher,
// InstallationTokenHolder, FetchTask, ...), which no job of the app reaches. This file stays out
// of the build.
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.Executor;

/**
 * Turns two finished tasks, one for an installation id and one for an auth token, into a fetch of
 * remote config values, and returns a task with the outcome. The fetcher, both tasks, the fetch
 * date and a HashMap passed to the fetch come from fields this class does not declare. If either
 * task failed, the result is a failed task that wraps that task's exception. A fetch with nonzero
 * status is returned as it is. Otherwise the fetched config goes through a chain of three tasks
 * before the result completes.
 */
final class RewardUnlockCallbackLibrary implements Continuation {
    @Override
    public Object then(Task task) {
        RemoteConfigFetcher remoteConfigFetcher = (RemoteConfigFetcher) this.adHolder;
        Task installationIdTask = (Task) this.activityHolder;
        Task installationTokenTask = (Task) this.controllerHolder;
        Date date = (Date) this.placementId;
        HashMap hashMap = (HashMap) this.configHolder;
        // The id task is checked before the token task, so when both failed, only the id failure
        // is reported.
        if (installationIdTask.isSuccessful()) {
            if (installationTokenTask.isSuccessful()) {
                String installationId = (String) installationIdTask.getResult();
                String authToken = ((InstallationTokenHolder) installationTokenTask.getResult()).token;
                try {
                    FetchResponse fetchResponse = remoteConfigFetcher.fetch(installationId, authToken, date, hashMap);
                    // Any nonzero status ends here with a completed task holding the response;
                    // only status 0 goes on to store fetchResponse.config.
                    if (fetchResponse.status != 0) {
                        return Tasks.forResult(fetchResponse);
                    }
                    FetchExecutorHolder fetchExecutorHolder = (FetchExecutorHolder) remoteConfigFetcher.fetchedConfigsHolder;
                    FetchConfig fetchConfig = fetchResponse.config;
                    Executor executor = fetchExecutorHolder.executor;
                    // Each step starts only after the one before it succeeded (onSuccessTask). The
                    // first two run on the holder's executor and the last on the fetcher's own. A
                    // failure in any step fails the returned task and skips the later steps.
                    return Tasks.call(executor, new FetchTask(1, fetchExecutorHolder, fetchConfig)).onSuccessTask(executor, new FetchSuccessTask(3, fetchExecutorHolder, fetchConfig)).onSuccessTask((Executor) remoteConfigFetcher.executor, new FetchCompleteTask(fetchResponse, 12));
                } catch (FetchException e) {
                    // A fetch failure is returned as a failed task rather than thrown, so callers
                    // see it only through the task.
                    return Tasks.forException(e);
                }
            }
            return Tasks.forException(new ConfigClientException("Firebase Installations failed to get installation auth token for fetch.", installationTokenTask.getException()));
        }
        return Tasks.forException(new ConfigClientException("Firebase Installations failed to get installation ID for fetch.", installationIdTask.getException()));
    }
}
