// Stand-in for Firebase Instance ID's com.google.firebase.iid.FirebaseInstanceId (firebase-iid
// 20.1.5): the served class needs an initialised FirebaseApp and Google's token servers through
// Play services, none of which can be had here. This one reaches no server: the device's push
// token is made on this machine and lives until deleteInstanceId(), as FCM's token does.
package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseInstanceId {

    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    private String id;
    private String token;
    private long creationTime;

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    private synchronized void ensure() {
        if (token == null) {
            id = UUID.randomUUID().toString().replace("-", "").substring(0, 22);
            token = id + ":APA91b" + UUID.randomUUID().toString().replace("-", "");
            creationTime = System.currentTimeMillis();
        }
    }

    public synchronized String getId() {
        ensure();
        return id;
    }

    public synchronized long getCreationTime() {
        ensure();
        return creationTime;
    }

    /**
     * The instance id and push token, already complete.
     */
    public Task<InstanceIdResult> getInstanceId() {
        final String currentId;
        final String currentToken;
        synchronized (this) {
            ensure();
            currentId = id;
            currentToken = token;
        }
        return Tasks.forResult(new InstanceIdResult() {
            @Override
            public String getId() {
                return currentId;
            }

            @Override
            public String getToken() {
                return currentToken;
            }
        });
    }

    public synchronized String getToken() {
        ensure();
        return token;
    }

    /**
     * Drops the id and token; the next call makes new ones.
     */
    public synchronized void deleteInstanceId() throws java.io.IOException {
        id = null;
        token = null;
        creationTime = 0L;
    }
}
