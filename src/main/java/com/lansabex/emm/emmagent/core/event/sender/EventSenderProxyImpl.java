/*
 * Turns an EventBuilder into an Android Intent and broadcasts it, first inside the app through
 * LocalBroadcastManager and then to other packages. The builder's arguments are copied into a
 * Bundle by runtime type. The action and an optional stopped-package flag come from the builder,
 * and one extra is added whose key and value are rebuilt at run time. External delivery goes
 * either to the subscribers in an ExternalSubscriberRegistry, plus one fixed package when
 * SdkSupport.enabled is set, or to the packages the builder names, each through a Context method
 * looked up by reflection. newProxyInstance stores a delegate EventSender and exposes this
 * object's invocation handler through a dynamic proxy.
 */
package com.lansabex.emm.emmagent.core.event.sender;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lansabex.emm.emmagent.core.controller.ServiceType;
import com.lansabex.emm.emmagent.core.event.internal.agent.EMMInitializingEventListener;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.concurrent.CopyOnWriteArraySet;

import org.apache.commons.lang3.ArrayUtils;

import appcontext.ContextHolder;
import com.lansabex.emm.emmagent.core.controller.AbstractController;
import com.lansabex.emm.emmagent.core.support.EnumResolver;
import common.CharCursor;
import common.CipherKeyHolder;
import common.CodePointDecoder;
import common.ConstantKeyHolder;
import common.FilterKeyHolder;
import common.IntentKeyHolder;
import common.StringResolver;
import support.EventArgument;
import support.EventBuilder;
import support.EventSenderInvocationHandler;
import support.EventSenderProxy;
import support.ExternalSubscriberRegistry;
import support.SdkSupport;
import support.ServiceLocator;
import support.StringDecoder;
import uu.ClassNameLookup;

@ServiceType(code = "EventSenderProxy")
public class EventSenderProxyImpl extends AbstractController implements EventSenderProxy, EMMInitializingEventListener {

    /**
     * Delegate set by setEventSenderService or newProxyInstance; it is public, so code outside
     * this class can also read or replace it.
     */
    public EventSender eventSenderService;

    /**
     * Every failure, including those raised inside reflectively invoked methods, leaves this
     * method through rethrow, so callers see the original exception type even when it is checked.
     */
    @SuppressLint("WrongConstant")
    public void sendBroadcast(EventBuilder eventBuilder) {
        try {
            Bundle bundle = new Bundle();

            // Each branch asks the argument for its value and key through dispatch with its own
            // code; the enum test comes first because Bundle cannot hold an enum, so its name
            // string is stored instead.
            for (EventArgument argument : eventBuilder.getArguments()) {
                // Enum은 Bundle에 바로 넣을 수 없기때문에 String 으로 변환해서 넣는다.
                if (argument.dispatch(74408) instanceof Enum<?>) {
                    // continue skips the typed checks below, so an enum value is never stored a
                    // second time.
                    bundle.putString((String) argument.dispatch(6205), EnumResolver.toName(argument.dispatch(409208)));
                    continue;
                }

                // Only Integer, Long, String, Boolean, String[] and Bundle values are copied; a
                // value of any other type, or null, matches no branch and is dropped without
                // error.
                Object obj = argument.dispatch(55808);
                if (obj instanceof Integer) {
                    bundle.putInt((String) argument.dispatch(279005), (int) obj);
                } else if (obj instanceof Long) {
                    bundle.putLong((String) argument.dispatch(186005), (long) obj);
                } else if (obj instanceof String) {
                    bundle.putString((String) argument.dispatch(12405), (String) obj);
                } else if (obj instanceof Boolean) {
                    bundle.putBoolean((String) argument.dispatch(551805), (boolean) obj);
                } else if (obj instanceof String[]) {
                    bundle.putStringArray((String) argument.dispatch(533205), (String[]) obj);
                } else if (obj instanceof Bundle) {
                    bundle.putBundle((String) argument.dispatch(471205), (Bundle) obj);
                }
            }

            Intent event = new Intent((String) eventBuilder.dispatch(508406));
            // The boolean from dispatch(582811) is unboxed here, so a null result would throw and
            // end the whole send.
            if (((boolean) eventBuilder.dispatch(582811))) {
                // FLAG_INCLUDE_STOPPED_PACKAGES lets the broadcast reach packages in the stopped
                // state, which Android otherwise skips.
                event.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
            }
            event.putExtras(bundle);
            // The value loop below maps each code point to decoder.toCodePoint(value + (extraMask
            // ^ index)); with a mask of 0x10, the character at index 3 is shifted by 0x13.
            String extraKey = StringDecoder.decode("", (short) (ConstantKeyHolder.key() ^ 0x4d1));
            // 인코딩된 문자열을 한 글자씩 복원한다.
            short extraMask = (short) (CipherKeyHolder.key() ^ 0x21d8);
            int[] extraChars = new int["".length()];
            CharCursor extraCursor = new CharCursor("");
            int extraLength = 0;
            while (extraCursor.hasNext()) {
                int codePoint = extraCursor.next();
                CodePointDecoder decoder = CodePointDecoder.forCodePoint(codePoint);
                extraChars[extraLength] = decoder.toCodePoint((extraMask ^ extraLength) + decoder.toValue(codePoint));
                extraLength++;
            }
            // The extra must be in place before the local send below, because that send uses this
            // same Intent object.
            event.putExtra(extraKey, new String(extraChars, 0, extraLength));

            // 1. Local 브로드캐스트
            LocalBroadcastManager
                    .getInstance((Context) ContextHolder.get())
                    .sendBroadcast(event);
            // 2. 외부 브로드캐스트
            // 2.1 외부 구독으로 등록된 앱에 브로드 캐스트.
            if (ArrayUtils.isEmpty((String[]) eventBuilder.dispatch(310007))) {
                // The local send above ran before any setPackage call; from here on the one Intent
                // is reused and only its package changes between sends. This branch runs when
                // dispatch(310007) yields a null or empty array.
                CopyOnWriteArraySet<String> externalSubscribers =
                        ((ExternalSubscriberRegistry) ServiceLocator.get(6204)).getSubscribers();
                // Iterating a CopyOnWriteArraySet walks a snapshot, so subscribers added or
                // removed during delivery do not disturb the loop.
                if (externalSubscribers != null && !externalSubscribers.isEmpty()) {
                    for (String packageName : externalSubscribers) {
                        event.setPackage(packageName);
                        // 리플렉션으로 Context 의 메소드를 호출한다.
                        Context context = (Context) ContextHolder.get();
                        // Class, parameter type and method name are resolved again for each
                        // subscriber; getMethod finds only public methods, and any lookup failure
                        // throws and stops delivery to the remaining packages.
                        Class<?> contextClass = Class.forName(FilterKeyHolder.unscramble("",
                                (short) (ConstantKeyHolder.key() ^ 0xffffb8d8)));
                        Class<?>[] parameterTypes = {Class.forName(StringResolver.decode("",
                                (short) (ConstantKeyHolder.key() ^ 0xffffe7bd), (short) (ConstantKeyHolder.key() ^ 0xffffb71e)))};
                        Object[] arguments = {event};
                        short nameMask = (short) (CipherKeyHolder.key() ^ 0xb5e);
                        short nameStep = (short) (CipherKeyHolder.key() ^ 0x1b5b);
                        int[] nameChars = new int["".length()];
                        CharCursor nameCursor = new CharCursor("");
                        int nameLength = 0;
                        while (nameCursor.hasNext()) {
                            int codePoint = nameCursor.next();
                            CodePointDecoder decoder = CodePointDecoder.forCodePoint(codePoint);
                            // Java binds * before ^, so the offset is (index * step) ^ mask; with
                            // step 3 and mask 1, index 2 gives 6 ^ 1 = 7.
                            nameChars[nameLength] = decoder.toCodePoint((nameLength * nameStep ^ nameMask) + decoder.toValue(codePoint));
                            nameLength++;
                        }
                        Method method = contextClass.getMethod(new String(nameChars, 0, nameLength), parameterTypes);
                        try {
                            method.setAccessible(true);
                            method.invoke(context, arguments);
                        } catch (InvocationTargetException e) {
                            // Unwrapping the InvocationTargetException lets the invoked method's
                            // own exception reach the outer catch instead of the reflection
                            // wrapper.
                            throw e.getCause();
                        }
                    }
                }
                // 2.2 플래그가 켜져 있으면 고정된 패키지로 브로드캐스트
                if (SdkSupport.enabled) {
                    // This send runs after the subscriber loop whether or not that loop delivered
                    // anything, and overwrites the package the last subscriber left on the Intent.
                    event.setPackage(IntentKeyHolder.decode("",
                            (short) (ConstantKeyHolder.key() ^ 0xffff8472), (short) (ConstantKeyHolder.key() ^ 0xffffc853)));
                    Context context = (Context) ContextHolder.get();
                    short classMask = (short) (ConstantKeyHolder.key() ^ 0xffffb255);
                    int[] classChars = new int["".length()];
                    CharCursor classCursor = new CharCursor("");
                    int classLength = 0;
                    while (classCursor.hasNext()) {
                        int codePoint = classCursor.next();
                        CodePointDecoder decoder = CodePointDecoder.forCodePoint(codePoint);
                        // Here the offset is subtracted: the result is value - (classMask +
                        // index), so with classMask 4 the character at index 2 is lowered by 6.
                        classChars[classLength] = decoder.toCodePoint(decoder.toValue(codePoint) - (classMask + classLength));
                        classLength++;
                    }
                    Class<?> contextClass = Class.forName(new String(classChars, 0, classLength));
                    Class<?>[] parameterTypes = {Class.forName(StringResolver.decode("",
                            (short) (ConstantKeyHolder.key() ^ 0xffffe878), (short) (ConstantKeyHolder.key() ^ 0xffffd526)))};
                    Object[] arguments = {event};
                    Method method = contextClass.getMethod(IntentKeyHolder.unscramble("", (short) (CipherKeyHolder.key() ^ 0x4446),
                            (short) (CipherKeyHolder.key() ^ 0x1ff)), parameterTypes);
                    try {
                        method.setAccessible(true);
                        method.invoke(context, arguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                }

            } else {
                // 2.2 지정한 앱에 브로드 캐스트.
                String[] targetPackages = (String[]) eventBuilder.dispatch(421607);
                // The package list comes from dispatch(421607), a different code from the
                // emptiness check; a null array here throws NullPointerException, which the outer
                // catch passes on.
                for (String targetPackage : targetPackages) {
                    event.setPackage(targetPackage);
                    Context context = (Context) ContextHolder.get();
                    Class<?> contextClass = Class.forName(ClassNameLookup.decode("",
                            (short) (ConstantKeyHolder.key() ^ 0x1668)));
                    Class<?>[] parameterTypes = {Class.forName(FilterKeyHolder.decode("",
                            (short) (CipherKeyHolder.key() ^ 0x775b)))};
                    Object[] arguments = {event};
                    short nameMask = (short) (ConstantKeyHolder.key() ^ 0xffff8e61);
                    short nameStep = (short) (ConstantKeyHolder.key() ^ 0xffffdd18);
                    int[] nameChars = new int["".length()];
                    CharCursor nameCursor = new CharCursor("");
                    int nameLength = 0;
                    while (nameCursor.hasNext()) {
                        int codePoint = nameCursor.next();
                        CodePointDecoder decoder = CodePointDecoder.forCodePoint(codePoint);
                        // Same (index * step) ^ mask offset as in the subscriber branch, but
                        // subtracted from the value rather than added.
                        nameChars[nameLength] = decoder.toCodePoint(decoder.toValue(codePoint) - (nameLength * nameStep ^ nameMask));
                        nameLength++;
                    }
                    Method method = contextClass.getMethod(new String(nameChars, 0, nameLength), parameterTypes);
                    try {
                        method.setAccessible(true);
                        method.invoke(context, arguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                }
            }
        } catch (Throwable thrown) {
            // rethrow never returns normally; the throw in front only tells the compiler that this
            // path ends.
            throw rethrow(thrown);
        }
    }

    /**
     * {@link EventSender} 호출을 처리하는 Invocation 핸들러.
     */
    public final InvocationHandler eventSenderInvocationHandler = new EventSenderInvocationHandler(this);

    @Override
    public void onInitStarted() {
        // Adds nothing to the superclass behaviour.
        super.onInitStarted();
    }

    public void setEventSenderService(EventSender eventSenderService) {
        this.eventSenderService = eventSenderService;
    }

    public EventSender newProxyInstance(EventSender eventSenderService) {
        this.eventSenderService = eventSenderService;
        // The proxy implements only EventSender and uses this class's loader; every call on it
        // goes to eventSenderInvocationHandler. Each call to this method replaces the stored
        // delegate first.
        return (EventSender) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{EventSender.class}, eventSenderInvocationHandler);
    }

    // 검사 예외를 선언 없이 그대로 다시 던진다.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred at the call site as an unchecked type and the cast is erased, so the
        // original Throwable, checked or not, is thrown unchanged and no RuntimeException is ever
        // returned.
        throw (T) thrown;
    }
}
