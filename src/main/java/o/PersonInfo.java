package o;

import android.app.Person;

import androidx.core.graphics.drawable.IconCompat;

public final class PersonInfo {

  CharSequence name;

  IconCompat icon;

  String uri;

  String key;

  boolean isBot;

  boolean important;

    static class PersonCompat {
      /**
       * Copies name, icon, uri, key and the bot and important flags into a platform Person, which
       * needs API 28.
       */
      static Person toPerson(PersonInfo person) {
      IconCompat icon = person.icon;
      // The icon, when present, is converted to a platform icon.
      return new Person.Builder()
              .setName(person.name)
              .setIcon(icon != null ? icon.toIcon() : null)
              .setUri(person.uri)
              .setKey(person.key)
              .setBot(person.isBot)
              .setImportant(person.important)
              .build();
    }
  }
}
