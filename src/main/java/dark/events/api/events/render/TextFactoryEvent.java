package dark.events.api.events.render;

import dark.client.draggables.Drag;
import dark.events.api.events.Event;
import dark.modules.impl.combat.aura.target.Vector;
import dark.modules.impl.render.worldparticles.ParticleSpawner;
import dark.util.ColorUtil;
import dark.util.color.ColorAssist;
import dark.util.inventory.InventoryUtils;
import dark.util.math.MathUtils;
import dark.util.move.MoveUtil;
import dark.util.network.NetworkUtility;
import dark.util.proxy.ProxyServer;
import dark.util.render.Render2D;
import dark.util.render.Render3D;
import dark.util.render.shader.GlassHandsRenderer;
import dark.util.repository.staff.StaffUtils;
import dark.util.string.PlayerInteractionHelper;
import dark.util.window.WindowStyle;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.StringConcatException;
import java.lang.invoke.StringConcatFactory;
import java.lang.invoke.WrongMethodTypeException;

public class TextFactoryEvent implements Event {
  private String text;

  public void replaceText(String name, String replace) {
    if (text != null && !text.isEmpty()) {
      if (TextFactoryEvent$processor.opaqueValue5(-1296688950, 166294346, null, null) <= 997945400) {
        if (text.contains(name)) {
          if (!text.equalsIgnoreCase(name)) {
            while (true) {
              dispatch:
              {
                switch ((0x72667d23 | 0x7be246e0) & (~2078426848 | ~1919319331)) {
                  case 159660995:
                    break dispatch;
                  case 159660996:
                    {
                      if (TextFactoryEvent$processor.opaqueValue15(354226278, 875900978, null, null)
                          != 578741179) {
                        break;
                      }
                      ParticleSpawner.getDespawnDistanceSquared();
                      Render3D.advanceEsp(0.5165233f);
                      return;
                    }
                  case 159660997:
                    if (TextFactoryEvent$processor.opaqueValue16(441302374, 231107228, null, null)
                        != 437004544) {
                      break dispatch;
                    }
                    Render2D.drawRoundedRect(0.24320865f, 0.16276282f, 0.7762346f, 0.5090713f, 1400815128,
                        0.8798227f);
                    return;
                  case 159660998:
                    break;
                  case 159660999:
                    {
                      MathUtils.interpolateDoubleByTick(0.6007971825719309, 0.21516414582326004);
                      StaffUtils.clearStaff();
                      return;
                    }
                  default:
                    continue;
                }
                if (TextFactoryEvent$processor.opaqueValue17(1097577239, 628743827, null, null) >= 751815165) {
                  Drag.resetPositions();
                  return;
                }
              }
              if (TextFactoryEvent$processor.opaqueValue14(-174072324, 586661688, null, null) < 831726523) {
                int state;
                if (!text.contains(concatSiteA(name))) {
                  state = 18601 + 42561;
                  if (TextFactoryEvent$processor.opaqueValue1(1683155361, 407045510, null, null) > 881524268) {
                    if (TextFactoryEvent$processor.opaqueValue7(843694481, 912532000, null, null)
                        > 1036858941) {
                      NetworkUtility.setServerSprinting(true);
                      NetworkUtility.sendSprintInput(true);
                      return;
                    }
                    Render2D.beginOverlay();
                    return;
                  }
                } else {
                  state = 0xfffb & 0xf3d5eeeb;
                  if (TextFactoryEvent$processor.opaqueValue2(812131585, 691354026, null, null) >= 514538374) {
                    if (TextFactoryEvent$processor.opaqueValue8(-639838850, 948697953, null, null) < 79766218) {
                      MoveUtil.getMovementYaw(0.53619397f);
                      InventoryUtils.clickSlot(-2037781849, 496597191);
                      return;
                    }
                    Render2D.endOverlay();
                    return;
                  }
                }
                while (true) {
                  int current = state;
                  if (current == 61162) {
                    if (TextFactoryEvent$processor.opaqueValue9(713125088, -1872802334, null, null)
                        > 1039582725) {
                      Render2D.drawMultiColorRoundedRectSmooth(
                          0.26425397f,
                          0.61689496f,
                          0.26898944f,
                          0.8273565f,
                          1184267905,
                          -247142770,
                          389473606,
                          -1489286031,
                          143777799,
                          -2091291860,
                          -913869659,
                          584242330,
                          836144809,
                          0.81573313f,
                          0.32445222f);
                      return;
                    }
                    if (!text.contains(concatSiteD(name))) {
                      int step;
                      if (!text.contains(concatSiteB(name))) {
                        step = 0x135 ^ 0x120e;
                        if (TextFactoryEvent$processor.opaqueValue3(586858137, -993651373, null, null)
                            < 284383313) {
                          ColorAssist.blendColors(1625206788, -767659643, 404643869, 263037847);
                          InventoryUtils.selectSlot(345145976);
                          return;
                        }
                        if (TextFactoryEvent$processor.opaqueValue11(1861175732, 251397519, null, null)
                            >= 924461585) {
                          MoveUtil.getSmoothYaw(
                              0.08354658f,
                              0.44128132f,
                              0.4596929743521926,
                              0.5290083341887364,
                              0.46333500285624274,
                              0.6447713140199087,
                              0.78079873f);
                          WindowStyle.enableDarkTitleBar(5725729395756715600L);
                          return;
                        }
                      } else {
                        step = 0x133c & 0x91629bbc;
                        if (TextFactoryEvent$processor.opaqueValue4(-1052017764, 164484345, null, null)
                            == 787797899) {
                          InventoryUtils.syncInventory();
                          return;
                        }
                        if (TextFactoryEvent$processor.opaqueValue12(-872159465, 173195838, null, null)
                            != 37748778) {
                          ProxyServer.setEnabled(true);
                          return;
                        }
                      }
                      while (true) {
                        switch (step) {
                          case 4923:
                            if (!text.contains(concatSiteC(name))) {
                              if (TextFactoryEvent$processor.opaqueValue13(459759074, 1062302436,
                                  null, null) < 83381155) {
                                Render2D.beginOverlay();
                                return;
                              }
                              return;
                            }
                            break;
                          case 4924:
                            step = 0x137a & 0x6ef6333a;
                            continue;
                          default:
                            break;
                        }
                        break;
                      }
                    }
                    break;
                  }
                  if (current != 61163) {
                    break;
                  }
                  if (TextFactoryEvent$processor.opaqueValue10(1935993196, 166454926, null, null) >= 577137424) {
                    MathUtils.randomBetween(0.019606499630414165, 0.277518403634058);
                    Render3D.resetEsp();
                    return;
                  }
                  state = 0xfef9 & 0xece9efed;
                }
                break;
              }
              Vector.update();
              InventoryUtils.restoreSelectedSlot();
              return;
            }
          } else if (TextFactoryEvent$processor.opaqueValue6(488378668, -1032042025, null, null)
              >= 789527933) {
            Drag.savePositions();
            ProxyServer.setEnabled(false);
            return;
          }

          this.text = this.text.replace(name, replace);
        }
        return;
      }
      Render2D.flush();
      return;
    }
  }

  public void setText(String text) {
    this.text = text;
  }

  public String getText() {
    return this.text;
  }

  public TextFactoryEvent(String text) {
    this.text = text;
  }

  // Lazily linked call sites and method handles, one slot per entry.
  private static final class CallSiteLinkage {
    static final java.util.concurrent.atomic.AtomicReferenceArray<CallSiteLinkage> cells;
    final Object value;
    final LinkageError error;

    static {
      cells = new java.util.concurrent.atomic.AtomicReferenceArray<CallSiteLinkage>(8);
    }

    CallSiteLinkage(Object value, LinkageError error) {
      this.value = value;
      this.error = error;
    }

    static CallSiteLinkage keep(int slot, Object value, LinkageError error) {
      cells.compareAndSet(slot, null, new CallSiteLinkage(value, error));
      return cells.get(slot);
    }

    Object get() {
      if (error != null) throw error;
      return value;
    }

    static Object site(java.lang.invoke.MethodHandle template, Object... args) {
      try {
        Object site = template.invokeWithArguments(args);
        if (!(site instanceof java.lang.invoke.CallSite)) {
          throw new ClassCastException();
        }
        if (!((java.lang.invoke.CallSite) site).getTarget().type().equals(args[2])) {
          throw new WrongMethodTypeException();
        }
        return site;
      } catch (Error failure) {
        throw failure;
      } catch (Throwable failure) {
        throw new java.lang.BootstrapMethodError(failure);
      }
    }

    static Object constant(java.lang.invoke.MethodHandle template, Object... args) {
      try {
        if (template.type().parameterCount() < 2 || template.type().parameterType(0) != java.lang.invoke.MethodHandles.Lookup.class) {
          throw new java.lang.BootstrapMethodError();
        }
        return java.lang.invoke.MethodHandles.identity((Class<?>) args[2]).invoke(template.invokeWithArguments(args));
      } catch (Error failure) {
        throw failure;
      } catch (Throwable failure) {
        throw new java.lang.BootstrapMethodError(failure);
      }
    }

    static LinkageError failure(ReflectiveOperationException source) {
      if (source.getCause() instanceof LinkageError) return (LinkageError) source.getCause();
      LinkageError failure = new java.lang.IncompatibleClassChangeError(source.getMessage());
      if (source instanceof IllegalAccessException) failure = new java.lang.IllegalAccessError(source.getMessage());
      if (source instanceof NoSuchMethodException) failure = new java.lang.NoSuchMethodError(source.getMessage());
      if (source instanceof NoSuchFieldException) failure = new java.lang.NoSuchFieldError(source.getMessage());
      failure.initCause(source.getCause() == null ? source : source.getCause());
      return failure;
    }

    static <T extends Throwable> RuntimeException pass(Throwable value) throws T { throw (T) value; }

  }

  private static CallSite en(MethodHandles.Lookup caller, String name, MethodType type, String recipe) throws StringConcatException {
    return StringConcatFactory.makeConcatWithConstants(caller, name, type, recipe, stringTable[0]);
  }

  private static CallSite eo(MethodHandles.Lookup caller, String name, MethodType type, String recipe) throws StringConcatException {
    return StringConcatFactory.makeConcatWithConstants(caller, name, type, recipe, stringTable[2]);
  }

  private static CallSite ep(MethodHandles.Lookup caller, String name, MethodType type, String recipe) throws StringConcatException {
    return StringConcatFactory.makeConcatWithConstants(caller, name, type, recipe, stringTable[1]);
  }

  private static CallSite eq(MethodHandles.Lookup caller, String name, MethodType type, String recipe) throws StringConcatException {
    return StringConcatFactory.makeConcatWithConstants(caller, name, type, recipe, stringTable[0]);
  }

  private static String[] stringTable = new String[3];
  // Decodes the characters in place with a rolling key derived from seed and secret.
  private static String decodeChars(char[] data, long seed, int secret) {
    int mask = 0x2e5187f9 ^ secret;
    int i = 0;
    do {
      if (i >= data.length) {
        if (TextFactoryEvent$processor.opaqueValue19(1791338690, 225293104, null, null) != 324561690) {
          return new String(data);
        }
        MathUtils.clampFloat(0.90887237f, 0.9485057f, 0.20469731f);
        Render2D.drawGradientQuad(-4627238, 0.23222399f, 0.07308662f, 0.64028937f, 0.8389797f, 0.4723192f, 0.25616395f, 0.5165069f, 0.9455276f);
        return null;
      }
      mask = -(mask ^ (int) seed ^ ~i ^ (secret - i * data.length)) * secret | i;
      data[i] ^= mask;
      int shift = i & 255;
      secret = secret << shift | secret >>> -shift;
      seed ^= (long) shift;
      ++i;
      if (TextFactoryEvent$processor.opaqueValue18(875769367, -16023670, null, null) > 1058739646) {
        while (true) {
          switch ((0x54e72671 | 0x73dcaa85) - (0x54e72671 & 0x73dcaa85)) {
            case 658214131:
              if (TextFactoryEvent$processor.opaqueValue21(776392021, 145578564, null, null)
                  >= 866576531) {
                Vector.update();
                Render2D.drawBorderedRect(
                    0.36819786f,
                    0.22954828f,
                    0.53269035f,
                    0.6588083f,
                    0.7645095f,
                    -1916183334,
                    0.21826494f,
                    0.23523319f,
                    0.9372425f);
                return null;
              }
              continue;
            case 658214132:
              if (TextFactoryEvent$processor.opaqueValue22(1365772526, 284506570, null, null)
                  == 119809080) {
                NetworkUtility.enableEventTrigger();
                return null;
              }
              GlassHandsRenderer.renderHands();
              return null;
            case 658214133:
              Drag.validatePositions();
              return null;
            case 658214134:
              {
                ColorUtil.lightGrayRgb();
                PlayerInteractionHelper.sendSprintCommand();
                return null;
              }
            default:
              continue;
          }
        }
      }
    } while (TextFactoryEvent$processor.opaqueValue20(439082594, 426024546, null, null) == 408981058);
    Render2D.resetState();
    return null;
  }

  static {
    initStrings();
  }
  private static void initStrings() {
    stringTable[0] = decodeChars("\u98dc".toCharArray(), 65747L, -1637331724);
    stringTable[1] = decodeChars("\ub61a".toCharArray(), 10571L, -318587697);
    stringTable[2] = decodeChars("\u38c7".toCharArray(), 90591L, 1074018744);
  }
  private static String concatSiteA(String text) {
    int c = 0;
    int name = c;
    CallSiteLinkage linkage = CallSiteLinkage.cells.get(name);
    if (linkage == null) {
      try {
        Object site = CallSiteLinkage.site(concatHandleA(), java.lang.invoke.MethodHandles.lookup(), "makeConcatWithConstants", stringToStringType(), "\u0001\u0002");
        linkage = CallSiteLinkage.keep(name, site, null);
      } catch (LinkageError error) {
        linkage = CallSiteLinkage.keep(name, null, error);
      }
    }
    try {
      return (String) ((CallSite) linkage.get()).getTarget().invokeExact(text);
    } catch (Throwable failure) {
      throw CallSiteLinkage.pass(failure);
    }
  }

  private static java.lang.invoke.MethodHandle concatHandleA() {
    int c = 1;
    int name = c;
    CallSiteLinkage linkage = CallSiteLinkage.cells.get(name);
    if (linkage == null) {
      try {
        Object handle = java.lang.invoke.MethodHandles.lookup().findStatic(TextFactoryEvent.class, "en", concatBootstrapType());
        linkage = CallSiteLinkage.keep(name, handle, null);
      } catch (ReflectiveOperationException failure) {
        linkage = CallSiteLinkage.keep(name, null, CallSiteLinkage.failure(failure));
      } catch (LinkageError error) {
        linkage = CallSiteLinkage.keep(name, null, error);
      }
    }
    return (java.lang.invoke.MethodHandle) linkage.get();
  }

  private static java.lang.invoke.MethodType concatBootstrapType() {
    Class<?>[] components = new Class<?>[] { java.lang.invoke.MethodHandles.Lookup.class, String.class, java.lang.invoke.MethodType.class, String.class };
    return java.lang.invoke.MethodType.methodType(java.lang.invoke.CallSite.class, components);
  }

  private static java.lang.invoke.MethodType stringToStringType() {
    Class<?>[] components = new Class<?>[] { String.class };
    return java.lang.invoke.MethodType.methodType(String.class, components);
  }
  private static String concatSiteD(String text) {
    int c = 2;
    int name = c;
    CallSiteLinkage linkage = CallSiteLinkage.cells.get(name);
    if (linkage == null) {
      try {
        Object site = CallSiteLinkage.site(concatHandleD(), java.lang.invoke.MethodHandles.lookup(), "makeConcatWithConstants", stringToStringType(), "\u0002\u0001");
        linkage = CallSiteLinkage.keep(name, site, null);
      } catch (LinkageError error) {
        linkage = CallSiteLinkage.keep(name, null, error);
      }
    }
    try {
      return (String) ((CallSite) linkage.get()).getTarget().invokeExact(text);
    } catch (Throwable failure) {
      throw CallSiteLinkage.pass(failure);
    }
  }

  private static java.lang.invoke.MethodHandle concatHandleD() {
    int c = 3;
    int name = c;
    CallSiteLinkage linkage = CallSiteLinkage.cells.get(name);
    if (linkage == null) {
      try {
        Object handle = java.lang.invoke.MethodHandles.lookup().findStatic(TextFactoryEvent.class, "eq", concatBootstrapType());
        linkage = CallSiteLinkage.keep(name, handle, null);
      } catch (ReflectiveOperationException failure) {
        linkage = CallSiteLinkage.keep(name, null, CallSiteLinkage.failure(failure));
      } catch (LinkageError error) {
        linkage = CallSiteLinkage.keep(name, null, error);
      }
    }
    return (java.lang.invoke.MethodHandle) linkage.get();
  }
  private static String concatSiteB(String text) {
    int c = 4;
    int name = c;
    CallSiteLinkage linkage = CallSiteLinkage.cells.get(name);
    if (linkage == null) {
      try {
        Object site = CallSiteLinkage.site(concatHandleB(), java.lang.invoke.MethodHandles.lookup(), "makeConcatWithConstants", stringToStringType(), "\u0002\u0001");
        linkage = CallSiteLinkage.keep(name, site, null);
      } catch (LinkageError error) {
        linkage = CallSiteLinkage.keep(name, null, error);
      }
    }
    try {
      return (String) ((CallSite) linkage.get()).getTarget().invokeExact(text);
    } catch (Throwable failure) {
      throw CallSiteLinkage.pass(failure);
    }
  }

  private static java.lang.invoke.MethodHandle concatHandleB() {
    int c = 5;
    int name = c;
    CallSiteLinkage linkage = CallSiteLinkage.cells.get(name);
    if (linkage == null) {
      try {
        Object handle = java.lang.invoke.MethodHandles.lookup().findStatic(TextFactoryEvent.class, "eo", concatBootstrapType());
        linkage = CallSiteLinkage.keep(name, handle, null);
      } catch (ReflectiveOperationException failure) {
        linkage = CallSiteLinkage.keep(name, null, CallSiteLinkage.failure(failure));
      } catch (LinkageError error) {
        linkage = CallSiteLinkage.keep(name, null, error);
      }
    }
    return (java.lang.invoke.MethodHandle) linkage.get();
  }
  private static String concatSiteC(String text) {
    int c = 6;
    int name = c;
    CallSiteLinkage linkage = CallSiteLinkage.cells.get(name);
    if (linkage == null) {
      try {
        Object site = CallSiteLinkage.site(concatHandleC(), java.lang.invoke.MethodHandles.lookup(), "makeConcatWithConstants", stringToStringType(), "\u0001\u0002");
        linkage = CallSiteLinkage.keep(name, site, null);
      } catch (LinkageError error) {
        linkage = CallSiteLinkage.keep(name, null, error);
      }
    }
    try {
      return (String) ((CallSite) linkage.get()).getTarget().invokeExact(text);
    } catch (Throwable failure) {
      throw CallSiteLinkage.pass(failure);
    }
  }

  private static java.lang.invoke.MethodHandle concatHandleC() {
    int c = 7;
    int name = c;
    CallSiteLinkage linkage = CallSiteLinkage.cells.get(name);
    if (linkage == null) {
      try {
        Object handle = java.lang.invoke.MethodHandles.lookup().findStatic(TextFactoryEvent.class, "ep", concatBootstrapType());
        linkage = CallSiteLinkage.keep(name, handle, null);
      } catch (ReflectiveOperationException failure) {
        linkage = CallSiteLinkage.keep(name, null, CallSiteLinkage.failure(failure));
      } catch (LinkageError error) {
        linkage = CallSiteLinkage.keep(name, null, error);
      }
    }
    return (java.lang.invoke.MethodHandle) linkage.get();
  }
}
