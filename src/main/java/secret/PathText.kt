package secret

import java.nio.charset.Charset
import java.nio.file.Files
import java.nio.file.OpenOption
import java.nio.file.Path
import java.nio.file.StandardOpenOption

/** Appends [text] to this [Path]. */
public fun Path.appendText(text: CharSequence, charset: Charset = Charsets.UTF_8): Unit =
    Files.newOutputStream(this, StandardOpenOption.APPEND).writer(charset).use { it.append(text) }

/** Reads this [Path] content as a [String] using the specified [charset]. */
public fun Path.readText(charset: Charset = Charsets.UTF_8): String =
    Files.newInputStream(this).reader(charset).use { it.readText() }

/**
 * Writes [text] to this [Path] using the specified [charset],
 * with the specified open [options].
 */
public fun Path.writeText(text: CharSequence, charset: Charset = Charsets.UTF_8, vararg options: OpenOption): Unit =
    Files.newOutputStream(this, *options).writer(charset).use { it.append(text) }
