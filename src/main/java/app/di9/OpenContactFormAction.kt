package app.di9

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Функция для открытия контактной формы.
 * Функция запускает Activity с Intent.ACTION_VIEW и ссылкой на контактную форму.
 * Если подходящая Activity не найдена или нет разрешения, исключение игнорируется.
 */
class OpenContactFormAction : (Context?) -> Unit {

  override fun invoke(context: Context?) {
    // A null context does nothing.
    context ?: return
    val intent = Intent(Intent.ACTION_VIEW).apply {
      data = Uri.parse("https://account.app.example/contact-form")
      // Required when the context is not an Activity, otherwise startActivity throws.
      addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    // Any other exception still propagates.
    try {
      context.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
      // no activity can handle the link
    } catch (e: SecurityException) {
      // missing permission
    }
  }

  companion object

}
