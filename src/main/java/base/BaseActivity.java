package base;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleRegistry;

/** Base of the app's activities; lifecycleRegistry is the activity's own lifecycle. */
public class BaseActivity extends AppCompatActivity {
  public final LifecycleRegistry lifecycleRegistry = (LifecycleRegistry) getLifecycle();
}
