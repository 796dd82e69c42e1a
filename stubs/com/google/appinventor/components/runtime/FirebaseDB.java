// Stand-in for App Inventor's FirebaseDB and the Firebase server.
package com.google.appinventor.components.runtime;

import java.util.concurrent.ConcurrentHashMap;

/** One in-memory store shared by every instance, by bucket and tag; GetValue answers by firing GotValue. */
public class FirebaseDB implements Component {
  private static final ConcurrentHashMap<String, Object> store = new ConcurrentHashMap<>();
  private final Form form;
  private String bucket = "";

  public FirebaseDB(Form form) { this.form = form; }

  public void ProjectBucket(String bucket) { this.bucket = bucket; }

  public void StoreValue(String tag, Object value) { store.put(bucket + "/" + tag, value); }

  public void GetValue(String tag, Object valueIfTagNotThere) {
    form.dispatch(this, "GotValue", tag, store.getOrDefault(bucket + "/" + tag, valueIfTagNotThere));
  }
}
