/*
 * Holds one queued entry for TaskProcessor's priority queue: an expiry tick, a priority, the
 * ModuleStructure that supplied it and a payload. toString links a string-concatenation CallSite
 * on first use through StringConcatFactory. The bootstrap MethodHandle and the CallSite are cached
 * in two Linkage cells, so later calls reuse them. The constant text parts are filled by
 * decodeChars during class initialisation, before any toString can run. A linkage failure is
 * cached as well and rethrown on every later call.
 */
package dark.util.math;

import dark.modules.module.ModuleStructure;
import dark.screens.clickgui.impl.autobuy.items.ItemRegistry;
import dark.util.network.NetworkUtility;
import dark.util.render.Render2D;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.StringConcatException;
import java.lang.invoke.StringConcatFactory;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

public class TaskProcessor$Task<T> {

   /**
    * Holds relative ticks when constructed. TaskProcessor.addTask adds its tick counter to it,
    * turning it into an absolute deadline, so adding the same object twice shifts it twice.
    */
   int expiresIn;
   /**
    * Larger values reach the head of TaskProcessor's queue first.
    */
   final int priority;
   /**
    * Must be non-null, because TaskProcessor calls equals on it to replace entries and isEnabled
    * on it when the task reaches the head.
    */
   final ModuleStructure provider;
   final T value;
   // Constant parts used when building toString()
   private static String[] concatConstants = new String[5];

   static {
      // Fills concatConstants at class initialisation, so bootstrapConcat finds them set on the
      // first toString.
      initConcatConstants();
   }

   @Override
   public String toString() {
      // String.valueOf prints a null provider or value as "null". The two ints stay unboxed to
      // match concatType (int, int, String, String).
      return concatSite(expiresIn, priority, String.valueOf(provider), String.valueOf(value));
   }

   public TaskProcessor$Task(int expiresIn, int priority, ModuleStructure provider, T value) {
      this.expiresIn = expiresIn;
      this.priority = priority;
      this.provider = provider;
      this.value = value;
   }

   /**
    * Has the (Lookup, String, MethodType, String) shape from bootstrapType.
    * makeConcatWithConstants fills each constant tag in the recipe with the next extra argument,
    * so the 1, 0, 3, 2, 4 order here decides where each text part lands.
    */
   private static CallSite bootstrapConcat(MethodHandles.Lookup lookup, String name, MethodType type, String recipe)
           throws StringConcatException {
      return StringConcatFactory.makeConcatWithConstants(lookup, name, type, recipe, concatConstants[1],
              concatConstants[0], concatConstants[3], concatConstants[2], concatConstants[4]);
   }

   /**
    * XORs each char in place with a mixer built from seed, key, index and array length, so the
    * array passed in is modified. Each step then rotates key left by index & 0xff bits; Java masks
    * int shifts to five bits, so index 33 rotates by 1. The shift is also folded into seed. Only
    * the exit at the end of the array can return a String; the other exits return null.
    */
   private static String decodeChars(char[] chars, long seed, int key) {
      int mixer = 0x17d442ed ^ key;
      int index = 0;
      while (true) {
         if (index >= chars.length) {
            if (TaskProcessor$Task$processor.maskBitsT(782400827, -382119644, null, null) != 1068088657) {
               return new String(chars);
            }
            Render2D.drawRoundedOutline(0.6420606F, 0.7186043F, 0.7910643F, 0.42783672F, 0.5571088F, -1993863613, 0.30790687F,
                    0.49822462F, 0.94965154F, 0.80400664F);
            return null;
         }
         // Precedence: key - index * chars.length is computed before the XORs, and the negated
         // result is multiplied by key and then ORed with index.
         mixer = -(mixer ^ (int) seed ^ ~index ^ key - index * chars.length) * key | index;
         // The compound ^= narrows the result back to char, so only the low 16 bits of mixer
         // change the character.
         chars[index] ^= mixer;
         int shift = index & 0xff;
         key = key << shift | key >>> -shift;
         seed ^= (long) shift;
         index++;
         if (TaskProcessor$Task$processor.maskBitsS(66698595, -1836323952, null, null) > 993052127) {
            break;
         }
         if (TaskProcessor$Task$processor.maskBitsU(404768181, 1571015124, null, null) >= 647655957) {
            NetworkUtility.configure(false, false, false, false, true, true, true);
            return null;
         }
      }
      ItemRegistry.ensureInitialized();
      return null;
   }

   private static void initConcatConstants() {
      // Each slot is decoded with its own seed and key pair, and bootstrapConcat consumes the
      // slots in its own order.
      concatConstants[0] = decodeChars("".toCharArray(),
              36177L, 730063020);
      concatConstants[1] = decodeChars(""
              .toCharArray(), 75258L, 546615846);
      concatConstants[2] = decodeChars("".toCharArray(), 96271L,
              -1811341069);
      concatConstants[3] = decodeChars("".toCharArray(),
              1583L, -865439206);
      concatConstants[4] = decodeChars("".toCharArray(), 84426L, -1460532009);
   }

   private static String concatSite(int expires, int rank, String providerText, String valueText) {
      // Cell 0 caches the CallSite. If two callers race, both keep whichever Linkage compareAndSet
      // stored first.
      Linkage linked = Linkage.cells.get(0);
      if (linked == null) {
         try {
            linked = Linkage.keep(0,
                    Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", concatType(),
                    ""), null);
         } catch (LinkageError error) {
            // Caching the failure makes every later toString rethrow the same LinkageError instead
            // of linking again.
            linked = Linkage.keep(0, null, error);
         }
      }
      try {
         // invokeExact needs the call's static type, including the String cast, to match
         // concatType exactly: two ints and two Strings returning String.
         return (String) ((CallSite) linked.get()).getTarget().invokeExact(expires, rank, providerText, valueText);
      } catch (Throwable thrown) {
         // pass rethrows the Throwable unchanged; the throw keyword here only satisfies the
         // compiler.
         throw Linkage.pass(thrown);
      }
   }

   private static MethodHandle bootstrapHandle() {
      Linkage linked = Linkage.cells.get(1);
      if (linked == null) {
         try {
            // Cell 1 caches the bootstrap handle, found as a static method of this class with
            // bootstrapType's signature.
            linked = Linkage.keep(1, MethodHandles.lookup().findStatic(TaskProcessor$Task.class, "", bootstrapType()),
                    null);
         } catch (ReflectiveOperationException error) {
            // Converts reflective failures to the matching LinkageError, so both catch paths cache
            // the same kind of error.
            linked = Linkage.keep(1, null, Linkage.failure(error));
         } catch (LinkageError error) {
            linked = Linkage.keep(1, null, error);
         }
      }
      return (MethodHandle) linked.get();
   }

   private static MethodType bootstrapType() {
      Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, String.class};
      return MethodType.methodType(CallSite.class, parameters);
   }

   private static MethodType concatType() {
      Class<?>[] parameters = {int.class, int.class, String.class, String.class};
      return MethodType.methodType(String.class, parameters);
   }

   private static final class Linkage {
      static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(2);
      final Object value;
      final LinkageError error;

      Linkage(Object value, LinkageError error) {
         this.value = value;
         this.error = error;
      }

      static Linkage keep(int cell, Object value, LinkageError error) {
         // compareAndSet stores only into an empty cell. Reading the cell back returns the winning
         // entry, which may not be the one just built.
         cells.compareAndSet(cell, null, new Linkage(value, error));
         return cells.get(cell);
      }

      Object get() {
         if (error != null) {
            // Rethrows the same cached error instance on each call.
            throw error;
         }
         return value;
      }

      static Object site(MethodHandle bootstrap, Object... arguments) {
         try {
            Object made = bootstrap.invokeWithArguments(arguments);
            if (!(made instanceof CallSite)) {
               throw new ClassCastException();
            }
            // arguments[2] is the requested MethodType, so a CallSite whose target has another
            // type is rejected before use.
            if (!((CallSite) made).getTarget().type().equals(arguments[2])) {
               throw new WrongMethodTypeException();
            }
            return made;
         } catch (Error error) {
            throw error;
         } catch (Throwable thrown) {
            // Errors pass through unchanged, and any other throwable is wrapped in
            // BootstrapMethodError.
            throw new BootstrapMethodError(thrown);
         }
      }

      static Object constant(MethodHandle bootstrap, Object... arguments) {
         try {
            // Requires at least two parameters with Lookup first. The result then passes through
            // identity of arguments[2]'s class, which casts it to that type.
            if (bootstrap.type().parameterCount() < 2
                    || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
               throw new BootstrapMethodError();
            }
            return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
         } catch (Error error) {
            throw error;
         } catch (Throwable thrown) {
            throw new BootstrapMethodError(thrown);
         }
      }

      static LinkageError failure(ReflectiveOperationException thrown) {
         // Returns a LinkageError cause as is. Otherwise the subclass follows the exception type,
         // defaulting to IncompatibleClassChangeError, and the new error's cause is the original
         // cause if there is one, else the exception itself.
         if (thrown.getCause() instanceof LinkageError) {
            return (LinkageError) thrown.getCause();
         }
         LinkageError error = new IncompatibleClassChangeError(thrown.getMessage());
         if (thrown instanceof IllegalAccessException) {
            error = new IllegalAccessError(thrown.getMessage());
         }
         if (thrown instanceof NoSuchMethodException) {
            error = new NoSuchMethodError(thrown.getMessage());
         }
         if (thrown instanceof NoSuchFieldException) {
            error = new NoSuchFieldError(thrown.getMessage());
         }
         error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
         return error;
      }

      static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
         // The cast to the inferred type parameter is erased at runtime, so a checked exception
         // escapes without a throws clause.
         throw (T) thrown;
      }
   }
}
