package com.solsaren.poweredby.databinding

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import com.solsaren.poweredby.ui.common.styles.ButtonStyle
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.lang.reflect.InvocationTargetException

/**
 * Every rewards screen and feed row is drawn through a binding class: its layout must hold each view
 * the binding looks up, of the type it casts to, or the screen fails when it is opened.
 */
@RunWith(RobolectricTestRunner::class)
class BindingLayoutsTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    /** A button style on a text view made in code, with no layout params yet, leaves its height to its parent. */
    @Test
    fun aButtonStyleOnAViewMadeInCode() {
        val view = TextView(RuntimeEnvironment.getApplication())
        object : ButtonStyle() {}.apply(view)
        assertNull(view.layoutParams)
    }

    @Test
    fun everyBindingInflatesItsLayout() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light)
        val inflater = LayoutInflater.from(context)
        val dir = File(DoshCategoryCardBinding::class.java.getResource("DoshCategoryCardBinding.class")!!.toURI()).parentFile!!
        val names = dir.list()!!.filter { it.endsWith("Binding.class") }.map { it.removeSuffix(".class") }
            // The feed activity's and the offers map's layouts name their fragments: only an activity's fragment manager inflates them.
            .filter { it != "ActivityPoweredByFeedBinding" && it != "DoshFragmentOffersMapBinding" }
        assertTrue(names.size > 50)
        val failures = names.mapNotNull { name ->
            val binding = Class.forName("com.solsaren.poweredby.databinding.$name")
            try {
                val inflate = binding.methods.firstOrNull { it.name == "inflate" }
                if (inflate != null) {
                    val args = inflate.parameterTypes.map { type ->
                        when {
                            type == LayoutInflater::class.java -> inflater
                            type == Boolean::class.javaPrimitiveType -> false
                            type.isAssignableFrom(FrameLayout::class.java) -> FrameLayout(context)
                            else -> type.getConstructor(Context::class.java).newInstance(context)
                        }
                    }
                    inflate.invoke(null, *args.toTypedArray())
                } else {
                    // A binding with bind() alone: its layout is named after it.
                    val layout = name.removeSuffix("Binding").replace(Regex("(?<!^)([A-Z])"), "_$1").lowercase()
                    val id = context.resources.getIdentifier(layout, "layout", context.packageName)
                    // One whose bind() takes its own custom view (a <merge> that view inflates) is checked by that view's test.
                    val bind = binding.methods.first { it.name == "bind" }
                    if (bind.parameterTypes[0] == View::class.java) bind.invoke(null, inflater.inflate(id, FrameLayout(context), false))
                }
                null
            } catch (e: InvocationTargetException) {
                "$name: ${e.targetException}"
            } catch (e: RuntimeException) {
                "$name: $e"
            } catch (e: LinkageError) {
                "$name: $e"
            }
        }
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
    }
}
