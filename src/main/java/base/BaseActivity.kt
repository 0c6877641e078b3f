package base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

/**
 * Activity whose content is a view binding: createBinding makes it, it becomes the content view,
 * and onCreate(binding) then sets the screen up.
 */
abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {
    lateinit var binding: VB
        private set

    abstract fun createBinding(): VB

    abstract fun onCreate(binding: VB)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Super runs first, so the activity is initialised before the binding is created.
        super.onCreate(savedInstanceState)
        binding = createBinding()
        setContentView(binding.root)
        // Subclasses get a binding that is already set and shown as the content view.
        onCreate(binding)
    }
}
