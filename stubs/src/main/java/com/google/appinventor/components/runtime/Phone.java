package com.google.appinventor.components.runtime;

import com.google.youngandroid.runtime;
import gnu.mapping.Symbol;
import java.io.BufferedReader;
import java.io.InputStreamReader;

/**
 * Stand-in for the phone, the host of a screen: creates the form class named by the argument and
 * starts it, then reads standard input a line at a time: "component Event" raises that event
 * through the component's event method, "component Property text" types the text into that property.
 */
public class Phone
{
  public static void main(String[] args) throws Exception
  {
    Form form = (Form) Class.forName(args[0]).getConstructor().newInstance();
    form.onCreate();
    BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
    for (String line; (line = input.readLine()) != null; ) {
      String[] words = line.split(" ", 3);
      try {
        if (words.length == 3) {
          runtime.setAndCoerceProperty$Ex(Symbol.valueOf(words[0]), Symbol.valueOf(words[1]), words[2], Symbol.valueOf("text"));
        } else if (words.length == 2) {
          Object component = form.lookupInFormEnvironment(Symbol.valueOf(words[0]));
          component.getClass().getMethod(words[1]).invoke(component);
        }
      } catch (Exception e) {
        System.err.println(line + ": " + e);
      }
    }
  }
}
