/*
 * Serves the agent's AIDL API. Each overridden API method, and invoke, passes an integer code and
 * its arguments to the private dispatch method. dispatch reduces the code by a key-derived modulus
 * and switches on the remainder. Most cases read entities, policies, configurations or system
 * properties through Components, wrap them in an ApiResult, and turn that into a JSON string
 * through makeResultString, which itself routes through dispatchStatic. Remainders with no case go
 * to the base class's invoke. A failed check raises ConditionException, which is logged while the
 * error result already filled in is still returned; other throwables leave through sneakyThrow.
 */
package com.lansabex.emm.emmagent.core.aidl;

import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.RemoteException;

import com.google.gson.Gson;
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotSendToClientViewRule;
import com.lansabex.emm.emmagent.core.data.aidl.API;
import com.lansabex.emm.emmagent.core.data.aidl.APIParam;
import com.lansabex.emm.emmagent.core.data.profile.config.ConfigurationEntityType;
import com.lansabex.emm.emmagent.core.data.service.general.policy.kiosk.KioskPolicyEntity;
import com.lansabex.emm.emmagent.core.exceptions.ConditionException;
import com.lansabex.emm.emmagent.core.exceptions.ParseReflectionException;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;

import internal.AgentEntity;
import internal.AgentLog;
import internal.AgentTask;
import internal.ApiAgentTask;
import internal.ApiPermission;
import internal.ApiResult;
import internal.AppScanResUtil;
import internal.BaseEMMAgentAPI;
import internal.BaseEntity;
import internal.CharDecoder;
import internal.CharIterator;
import internal.ClientAPIView;
import internal.Components;
import internal.ConfigurationDao;
import internal.ConfigurationEntity;
import internal.ConfigurationMapEntity;
import internal.ConstKeys;
import internal.ContainerConfigurationEntity;
import internal.ContainerEntity;
import internal.ContainerPolicyStore;
import internal.ContainerRegistry;
import internal.ContainerScopedEntity;
import internal.ContentManager;
import internal.ContentType;
import internal.DecodeTable;
import internal.DeviceEntity;
import internal.DeviceIdProvider;
import internal.EnrollState;
import internal.EnrollmentEntity;
import internal.EnrollmentStatusEntity;
import internal.EntityList;
import internal.EntityTypeRegistry;
import internal.Feature;
import internal.FeatureChecker;
import internal.HashKeys;
import internal.IntKeys;
import internal.InventoryMapEntity;
import internal.JsonConverter;
import internal.KeyCodec;
import internal.KioskController;
import internal.KioskRestrictionRequest;
import internal.KioskSettingRequest;
import internal.KnoxConfigurationDao;
import internal.KnoxConfigurationEntity;
import internal.KnoxConfigurationMapEntity;
import internal.KnoxPolicyEntity;
import internal.KnoxPolicyMapEntity;
import internal.KnoxPolicyStore;
import internal.LabelCodec;
import internal.LogBuilder;
import internal.LogEntry;
import internal.MaskKeys;
import internal.MessageCode;
import internal.MessageCodec;
import internal.NameCodec;
import internal.OffsetKeys;
import internal.PhraseCodec;
import internal.PolicyEntity;
import internal.PolicyLevel;
import internal.PolicyMapEntity;
import internal.PolicyStore;
import internal.QuickSilverMode;
import internal.ResourceKeys;
import internal.ResultCode;
import internal.ShiftKeys;
import internal.StringCipher;
import internal.StringDecoder;
import internal.StringKeys;
import internal.SystemPropertyReader;
import internal.SystemServices;
import internal.TextCodec;
import internal.ValueCodec;

/**
 * Binder-side implementation of BaseEMMAgentAPI. It declares no instance fields, so each call
 * reads its state from Components, the entity and policy stores and the container registries at
 * the moment it runs.
 */
public class EMMAgentAPIImpl extends BaseEMMAgentAPI
{

    /**
     * USER_NAME and the four constants after it are each assigned once, in their own block of the
     * static initializer. Each value comes either from an inline character-decoding loop or from a
     * codec call, keyed by values from the key providers.
     */
    public static final String USER_NAME;
    public static final String USER_ID;
    public static final String MOBILE_PHONE;
    public static final String DEVICE_NAME;
    public static final String DEVICE_ALIAS;

    static {
        {
            // Seed for USER_NAME's key, folded from literals with bit operations only; it matters
            // once it is combined with the HashKeys value below.
            int seed = (~1525783470 & 0x26bef897 | ~650049687 & 0x5af19bae) ^ 0x83b0b75b;
            int mask = (0x604ef94c | 0x6e49065) & (~1615788364 | ~115642469);
            // Bitwise select: bits of the complemented literal where mask is set, bits of the
            // other literal where mask is clear.
            int saltSeed = ~-1722418896 & mask | ~mask & 0x9955f930;
            int hash = HashKeys.value();
            // (a | b) & (~a | ~b) drops the bits common to both operands, which is a ^ b. So key
            // is hash XOR seed cut to 16 bits. For example, a = 1100 and b = 1010 give 1110 & 0111
            // = 0110, which equals 1100 ^ 1010.
            short key = (short) ((hash | seed) & (~hash | ~seed));
            int saltHash = HashKeys.value();
            // (~s & h) | (~h & s) is also s ^ h, so salt is the second HashKeys value XORed with
            // saltSeed, truncated to a short.
            short salt = (short) (~saltSeed & saltHash | ~saltHash & saltSeed);
            // Sized to the encoded literal's length, with one slot for each character the iterator
            // hands out below.
            int[] chars = new int["".length()];
            CharIterator iterator = new CharIterator("");
            int length = 0;
            // CharIterator walks the encoded literal. CharDecoder.of picks a decoder for each
            // character, which turns it into a number and back again after the shift.
            while (iterator.hasNext()) {
                int ch = iterator.next();
                CharDecoder decoder = CharDecoder.of(ch);
                // (key & length) + (key | length) equals key + length. Each character is therefore
                // decoded, lowered by key plus its position and then by salt, and re-encoded. For
                // example, key 5 at position 3 gives 1 + 7 = 8 = 5 + 3.
                chars[length] = decoder.encode(decoder.decode(ch) - ((key & length) + (key | length)) - salt);
                // (length & 1) + (length | 1) is length + 1. For length 2 this is 0 + 3 = 3; for
                // length 3 it is 1 + 3 = 4.
                length = (length & 1) + (length | 1);
            }
            // String(int[], offset, count) reads the slots as code points and takes only the
            // filled prefix, so length must equal the number of slots written.
            USER_NAME = new String(chars, 0, length);
        }
        {
            int constKey = ConstKeys.value();
            // The hexadecimal literal and the complemented decimal are the same number, so this
            // bit-select reduces to constKey XOR that number.
            int seed = ~1986722041 & constKey | ~constKey & 0x766af8f9;
            int hash = HashKeys.value();
            // The key is hash XOR seed, in the same (a | b) & (~a | ~b) form used for USER_NAME;
            // ValueCodec does the per-character work.
            USER_ID = ValueCodec.decode("", (short) ((hash | seed) & (~hash | ~seed)));
        }
        {
            int seed = StringKeys.value() ^ 0x98a48b8d;
            int hash = ShiftKeys.value();
            // key is hash XOR seed, as in the blocks above.
            short key = (short) ((hash | seed) & (~hash | ~seed));
            // step is a second ShiftKeys value XORed with a literal-only expression; it scales
            // each character's position in the loop.
            short step = (short) (ShiftKeys.value() ^ (~-145395693 & 0x8aae83b | ~145418299 & 0xf7557013));
            int[] chars = new int["".length()];
            CharIterator iterator = new CharIterator("");
            int length = 0;
            while (iterator.hasNext()) {
                int ch = iterator.next();
                CharDecoder decoder = CharDecoder.of(ch);
                int value = decoder.decode(ch);
                // mask cycles through DecodeTable.VALUES by position modulo the table length, so
                // positions past the end of the table wrap back to its start.
                short mask = DecodeTable.VALUES[length % DecodeTable.VALUES.length];
                // sum starts as position times step; the loop below then adds key to it without
                // using the + operator.
                int sum = length * step;
                int carry = key;
                // Carry-propagation addition: XOR adds without carries, AND shifted left collects
                // the carries, and this repeats until no carry is left. For 6 + 3 the pairs are
                // (5, carry 4), (1, carry 8), (9, carry 0), giving 9.
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // (~sum & mask) | (~mask & sum) is sum ^ mask. Each character is therefore lowered
                // by (position * step + key) XOR its table entry.
                chars[length] = decoder.encode(value - (~sum & mask | ~mask & sum));
                int increment = 1;
                // The same carry loop with increment 1, which raises length by one. From 3 (011),
                // XOR gives 2 with carry 2, then 0 with carry 4, then 4 with no carry.
                while (increment != 0) {
                    int next = length ^ increment;
                    increment = (length & increment) << 1;
                    length = next;
                }
            }
            MOBILE_PHONE = new String(chars, 0, length);
        }
        {
            int offset = OffsetKeys.value();
            // The hex literal and the negated decimal are the same int, so seed is offset XOR that
            // literal.
            int seed = (offset | 0xfce08538) & (~offset | ~-52394696);
            int saltSeed = 0x393691f9 ^ 0x720eb0c8;
            int constKey = ConstKeys.value();
            // The key is constKey XOR seed. The salt is a second ConstKeys value XORed with
            // saltSeed and the literal: & binds tighter than ^, and the (x | L) & (~x | ~L) part
            // reduces to x ^ L.
            DEVICE_NAME = TextCodec.decode("", (short) ((constKey | seed) & (~constKey | ~seed)),
                    (short) (ConstKeys.value() ^ (saltSeed | 0x4b38699f) & (~saltSeed | ~1261988255)));
        }
        {
            int resource = ResourceKeys.value();
            // Again the hex literal and the decimal are equal, so seed is resource XOR that
            // literal.
            int seed = (resource | 0x252a0d6a) & (~resource | ~623512938);
            int hash = StringKeys.value();
            // key is seed XOR hash, in bit-select form.
            short key = (short) (~seed & hash | ~hash & seed);
            int[] chars = new int["".length()];
            CharIterator iterator = new CharIterator("");
            int length = 0;
            while (iterator.hasNext()) {
                int ch = iterator.next();
                CharDecoder decoder = CharDecoder.of(ch);
                int value = decoder.decode(ch);
                short mask = DecodeTable.VALUES[length % DecodeTable.VALUES.length];
                // sum and carry both start at key, so the loop produces key + key; for example,
                // key 5 gives 10.
                int sum = key;
                int carry = key;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // shift is 2 * key + position, because (a & b) + (a | b) = a + b.
                int shift = (sum & length) + (sum | length);
                // Unlike the other constants, this block adds rather than subtracts: the character
                // is raised by shift XOR its table entry.
                chars[length] = decoder.encode((~shift & mask | ~mask & shift) + value);
                length = (length & 1) + (length | 1);
            }
            DEVICE_ALIAS = new String(chars, 0, length);
        }
    }

    /**
     * Runs each instance call. It reduces code, runs the matching case and returns that case's
     * reply, usually a JSON string. Arguments arrive by position in args and are cast inside each
     * case. A wrong type or count therefore surfaces as ClassCastException or
     * ArrayIndexOutOfBoundsException, which the outer catch rethrows unchanged.
     */
    private Object dispatch(int code, Object... args) {
        try {
            // Java's % keeps the dividend's sign, so positive codes give a non-negative index
            // whatever the divisor's sign. A zero divisor would throw ArithmeticException, which
            // is rethrown below. Which case a public method reaches depends wholly on
            // ConstKeys.value().
            int index = code % (0x899523a0 ^ ConstKeys.value());
            String ret;
            switch (index) {
                // Resolves one name for the Binder caller. It reflectively asks the PackageManager
                // for the names tied to the calling UID and then narrows the returned array to a
                // single string.
                case 10: {
                    // getCallingUid reports the remote caller only while this thread is handling a
                    // Binder transaction; outside one it returns this process's own UID.
                    int callingUid = Binder.getCallingUid();
                    PackageManager manager = (PackageManager) SystemServices.get(364188);
                    String className;
                    {
                        // The class name is decoded with key and salt from OffsetKeys: each
                        // character is raised by key plus its position and lowered by salt.
                        short key = (short) (OffsetKeys.value() ^ 0xffffee5c);
                        short salt = (short) (OffsetKeys.value() ^ 0xffffba73);
                        int[] chars = new int["".length()];
                        CharIterator iterator = new CharIterator("");
                        int length = 0;
                        while (iterator.hasNext()) {
                            int ch = iterator.next();
                            CharDecoder decoder = CharDecoder.of(ch);
                            chars[length] = decoder.encode(key + length + decoder.decode(ch) - salt);
                            length++;
                        }
                        className = new String(chars, 0, length);
                    }
                    // If the decoded name does not resolve, ClassNotFoundException is thrown and
                    // leaves through sneakyThrow as a checked exception.
                    Class<?> managerClass = Class.forName(className);
                    // getMethod matches a single primitive int parameter exactly; the calling UID
                    // travels boxed in invokeArgs and is unboxed by reflection.
                    Class<?>[] parameterTypes = {int.class};
                    Object[] invokeArgs = {callingUid};
                    String methodName;
                    {
                        short key = (short) (ShiftKeys.value() ^ 0xffffdfe1);
                        int[] chars = new int["".length()];
                        CharIterator iterator = new CharIterator("");
                        int length = 0;
                        while (iterator.hasNext()) {
                            int ch = iterator.next();
                            CharDecoder decoder = CharDecoder.of(ch);
                            // Method-name decode: each character is raised by three times key plus
                            // its position.
                            chars[length] = decoder.encode(key + key + key + length + decoder.decode(ch));
                            length++;
                        }
                        methodName = new String(chars, 0, length);
                    }
                    // getMethod finds public methods only, inherited ones included.
                    // NoSuchMethodException propagates like the other reflective failures.
                    Method method = managerClass.getMethod(methodName, parameterTypes);
                    Object invoked;
                    try {
                        method.setAccessible(true);
                        invoked = method.invoke(manager, invokeArgs);
                    } catch (InvocationTargetException e) {
                        // Unwraps InvocationTargetException so callers see the exception the
                        // target method itself threw rather than the reflection wrapper.
                        throw e.getCause();
                    }
                    // The reply is cast to String[], and the branches below choose by its size.
                    String[] candidates = (String[]) invoked;
                    int count = candidates.length;
                    // With exactly one name, that name is returned without any comparison.
                    if (count == 1) {
                        ret = candidates[0];
                        break;
                    }
                    // With several names, each is compared against a decoded string and the first
                    // exact match is returned. If none matches, the first entry is used.
                    if (candidates.length > 1) {
                        String first = candidates[0];
                        int total = candidates.length;
                        for (int i = 0; i < total; i++) {
                            String candidate = candidates[i];
                            short key = (short) (ConstKeys.value() ^ 0x57f3);
                            int[] chars = new int["".length()];
                            CharIterator iterator = new CharIterator("");
                            int length = 0;
                            while (iterator.hasNext()) {
                                int ch = iterator.next();
                                CharDecoder decoder = CharDecoder.of(ch);
                                chars[length] = decoder.encode(decoder.decode(ch)
                                        - (DecodeTable.VALUES[length % DecodeTable.VALUES.length] ^ key + length));
                                length++;
                            }
                            ret = new String(chars, 0, length);
                            if (ret.equals(candidate)) {
                                // Returning here leaves dispatch at once. This matches breaking
                                // with ret set, since only return ret follows the switch.
                                return ret;
                            }
                        }
                        ret = first;
                        break;
                    }
                    // An empty array gives an empty string, not a serialized ApiResult.
                    ret = "";
                    break;
                }
                // Reads one value from the stored DeviceEntity through its invoke member code and
                // returns it as SUCCESS data.
                case 1653: {
                    ApiResult result = new ApiResult(ResultCode.SUCCESS);
                    result.setData((String) Components.entityStore().get(DeviceEntity.class).invoke(16));
                    ret = makeResultString(result);
                    break;
                }
                // Builds a list of single-entry maps from category to configuration, one map for
                // each configuration of each requested category.
                case 1691: {
                    String[] categories = (String[]) args[0];
                    ApiResult result = new ApiResult(ResultCode.FAILURE);
                    ConfigurationMapEntity entity = new ConfigurationMapEntity();
                    try {
                        // A category with three configurations adds three maps that share the same
                        // key; the order follows the input array.
                        for (String category : categories) {
                            try {
                                for (ConfigurationEntity configuration : getAllConfiguration(category)) {
                                    Map<String, ConfigurationEntity> map = new HashMap<>();
                                    map.put(category, configuration);
                                    entity.configurationMap.add(map);
                                }
                                // SUCCESS and the entity are set again after each category that
                                // loads. A later failure therefore leaves the entity holding the
                                // earlier categories' entries.
                                result.setCode(ResultCode.SUCCESS);
                                result.setEntity(entity);
                            } catch (IllegalArgumentException e) {
                                result.setCode(ResultCode.INVALID_PARAMETER);
                                result.setMessage(e.getMessage());
                                throw new ConditionException();
                            }
                        }
                    } catch (ConditionException e) {
                        AgentLog.warn(e);
                    }
                    ret = makeResultString(result);
                    break;
                }
                // Requests a content update for the calling package, with the category string
                // converted to a ContentType by AppScanResUtil.toEnum. Whatever requestUpdate
                // returns becomes the result's content.
                case 1710: {
                    String category = (String) args[0];
                    ApiResult result = new ApiResult(ResultCode.SUCCESS);
                    // getCallingPackageName re-enters dispatch with its own code, so it runs on
                    // the same thread and Binder identity as this call.
                    result.setContent(((ContentManager) Components.get(13)).requestUpdate(getCallingPackageName(),
                            AppScanResUtil.toEnum(ContentType.class, category)));
                    ret = makeResultString(result);
                    break;
                }
                // Reads one system property whose name is decoded below and returns its value as
                // SUCCESS data.
                case 1808: {
                    ApiResult result = new ApiResult(ResultCode.SUCCESS);
                    SystemPropertyReader reader = SystemPropertyReader.INSTANCE;
                    String propertyName;
                    {
                        short key = (short) (HashKeys.value() ^ 0xffffb6b5);
                        int[] chars = new int["".length()];
                        CharIterator iterator = new CharIterator("");
                        int length = 0;
                        while (iterator.hasNext()) {
                            int ch = iterator.next();
                            CharDecoder decoder = CharDecoder.of(ch);
                            // Each character is lowered by three times key plus its position.
                            chars[length] = decoder.encode(decoder.decode(ch) - (key + key + key + length));
                            length++;
                        }
                        propertyName = new String(chars, 0, length);
                    }
                    result.setData(reader.get(propertyName));
                    ret = makeResultString(result);
                    break;
                }
                // There are three outcomes. A missing AgentEntity, or an empty value at one of its
                // member codes, gives NOT_FOUND with a decoded message. Otherwise a second
                // member's value goes into the constructor's second slot, the slot other cases
                // fill with a message.
                case 1810: {
                    new ApiResult();
                    AgentEntity agent = Components.entityStore().get(AgentEntity.class);
                    ApiResult result;
                    if (agent == null) {
                        result = new ApiResult(ResultCode.NOT_FOUND, null, null, null);
                        result.setMessage(MessageCodec.decode("", (short) (IntKeys.value() ^ 0xffffe361)));
                    } else if (StringUtils.isEmpty((String) agent.invoke(399996))) {
                        result = new ApiResult(ResultCode.NOT_FOUND, null, null, null);
                        result.setMessage(LabelCodec.decodePair("", (short) (OffsetKeys.value() ^ 0xffffc5a7),
                                (short) (OffsetKeys.value() ^ 0xffff9ef7)));
                    } else {
                        String value = (String) agent.invoke(262686);
                        result = new ApiResult(ResultCode.SUCCESS, value, null, null);
                    }
                    ret = makeResultString(result);
                    break;
                }
                case 1811: {
                    String tenantId = (String) args[0];
                    ApiResult result = new ApiResult(ResultCode.SUCCESS);
                    // While the runtime state is active, tenantId is ignored and the string from
                    // getDeviceId is returned as is, without this case's own result wrapper.
                    if (Components.runtimeState().isActive()) {
                        ret = getDeviceId();
                        break;
                    }
                    // Otherwise the provider resolves the ID for that tenant. Null means NOT_FOUND
                    // with a decoded message; any other value becomes SUCCESS data.
                    String deviceId = ((DeviceIdProvider) Components.get(214951)).getDeviceId(tenantId);
                    if (deviceId == null) {
                        result.setCode(ResultCode.NOT_FOUND);
                        result.setMessage(StringCipher.decode("", (short) (MaskKeys.value() ^ 0x3ed0)));
                    } else {
                        result.setData(deviceId);
                    }
                    ret = makeResultString(result);
                    break;
                }
                // Maps category to a registered entity class and then to the stored entity of that
                // class. If either lookup fails, the reply is NOT_FOUND with a message made of a
                // decoded prefix, the category and a decoded suffix.
                case 2026: {
                    String category = (String) args[0];
                    String knoxContainerId = (String) args[1];
                    ApiResult result = null;
                    try {
                        Class entityClass = ((EntityTypeRegistry) Components.get(47762)).findEntityClass(category);
                        if (entityClass == null) {
                            result = new ApiResult(ResultCode.NOT_FOUND, null, null, null);
                            String prefix = MessageCodec.decodePair("",
                                    (short) (HashKeys.value() ^ 0xffffed31),
                                    (short) (HashKeys.value() ^ 0xffffd049));
                            String suffix;
                            {
                                short key = (short) (OffsetKeys.value() ^ 0xffff940e);
                                short salt = (short) (OffsetKeys.value() ^ 0xffff83a8);
                                int[] chars = new int["".length()];
                                CharIterator iterator = new CharIterator("");
                                int length = 0;
                                while (iterator.hasNext()) {
                                    int ch = iterator.next();
                                    CharDecoder decoder = CharDecoder.of(ch);
                                    // Multiplication runs first, then XOR with key, and the
                                    // character's decoded value is added to the result.
                                    chars[length] = decoder.encode((length * salt ^ key) + decoder.decode(ch));
                                    length++;
                                }
                                suffix = new String(chars, 0, length);
                            }
                            result.setMessage(prefix + category + suffix);
                            // The ConditionException carries the result, but the catch below only
                            // logs it. Because result was assigned first, the serialized reply
                            // still shows NOT_FOUND.
                            throw new ConditionException(result);
                        }
                        BaseEntity entity = Components.entityStore().get(entityClass);
                        if (entity == null) {
                            result = new ApiResult(ResultCode.NOT_FOUND, null, null, null);
                            String prefix;
                            {
                                short key = (short) (HashKeys.value() ^ 0xffffde06);
                                int[] chars = new int["".length()];
                                CharIterator iterator = new CharIterator("");
                                int length = 0;
                                while (iterator.hasNext()) {
                                    int ch = iterator.next();
                                    CharDecoder decoder = CharDecoder.of(ch);
                                    // Each character is raised by key XOR its position.
                                    chars[length] = decoder.encode((key ^ length) + decoder.decode(ch));
                                    length++;
                                }
                                prefix = new String(chars, 0, length);
                            }
                            String suffix;
                            {
                                short key = (short) (ConstKeys.value() ^ 0x6421);
                                int[] chars = new int["".length()];
                                CharIterator iterator = new CharIterator("");
                                int length = 0;
                                while (iterator.hasNext()) {
                                    int ch = iterator.next();
                                    CharDecoder decoder = CharDecoder.of(ch);
                                    chars[length] = decoder.encode(decoder.decode(ch) - (key + key + length));
                                    length++;
                                }
                                suffix = new String(chars, 0, length);
                            }
                            result.setMessage(prefix + category + suffix);
                            throw new ConditionException(result);
                        }
                        // On success the whole stored entity goes into the entity slot, with no
                        // message.
                        result = new ApiResult(ResultCode.SUCCESS, null, entity, null);
                    } catch (ConditionException e) {
                        AgentLog.warn(e);
                    }
                    ret = makeResultString(result);
                    break;
                }
                // Builds a map from category to stored inventory entity. Unlike the configuration
                // map, the entity and SUCCESS are set only after every category resolves. Any
                // failure therefore returns an error code with no entity, while an empty array
                // returns SUCCESS with an empty map.
                case 2027: {
                    String[] categories = (String[]) args[0];
                    ApiResult result = new ApiResult(ResultCode.FAILURE);
                    InventoryMapEntity entity = new InventoryMapEntity(null);
                    try {
                        for (String category : categories) {
                            Class entityClass = ((EntityTypeRegistry) Components.get(47762)).findEntityClass(category);
                            // An unknown category gives INVALID_PARAMETER, while a known category
                            // with nothing stored gives NOT_FOUND further down.
                            if (entityClass == null) {
                                result.setCode(ResultCode.INVALID_PARAMETER);
                                String prefix;
                                {
                                    short key = (short) (MaskKeys.value() ^ 0x56a6);
                                    short salt = (short) (MaskKeys.value() ^ 0x558e);
                                    int[] chars = new int["".length()];
                                    CharIterator iterator = new CharIterator("");
                                    int length = 0;
                                    while (iterator.hasNext()) {
                                        int ch = iterator.next();
                                        CharDecoder decoder = CharDecoder.of(ch);
                                        chars[length] = decoder.encode(decoder.decode(ch)
                                                - (DecodeTable.VALUES[length % DecodeTable.VALUES.length] ^ length * salt + key));
                                        length++;
                                    }
                                    prefix = new String(chars, 0, length);
                                }
                                String suffix = TextCodec.decode("", (short) (HashKeys.value() ^ 0xffffd5b3),
                                        (short) (HashKeys.value() ^ 0xffffe6d4));
                                result.setMessage(prefix + category + suffix);
                                throw new ConditionException();
                            }
                            BaseEntity inventory = Components.entityStore().get(entityClass);
                            if (inventory == null) {
                                result.setCode(ResultCode.NOT_FOUND);
                                String prefix;
                                {
                                    short key = (short) (ConstKeys.value() ^ 0x7a1f);
                                    short salt = (short) (ConstKeys.value() ^ 0x2f51);
                                    int[] chars = new int["".length()];
                                    CharIterator iterator = new CharIterator("");
                                    int length = 0;
                                    while (iterator.hasNext()) {
                                        int ch = iterator.next();
                                        CharDecoder decoder = CharDecoder.of(ch);
                                        // Lowered by key plus position, then by salt.
                                        chars[length] = decoder.encode(decoder.decode(ch) - (key + length) - salt);
                                        length++;
                                    }
                                    prefix = new String(chars, 0, length);
                                }
                                String suffix;
                                {
                                    short key = (short) (HashKeys.value() ^ 0xfffff4ad);
                                    int[] chars = new int["".length()];
                                    CharIterator iterator = new CharIterator("");
                                    int length = 0;
                                    while (iterator.hasNext()) {
                                        int ch = iterator.next();
                                        CharDecoder decoder = CharDecoder.of(ch);
                                        chars[length] = decoder.encode(decoder.decode(ch) - (key + length));
                                        length++;
                                    }
                                    suffix = new String(chars, 0, length);
                                }
                                result.setMessage(prefix + category + suffix);
                                throw new ConditionException();
                            }
                            // Each category is keyed by its own input string, so the reply uses
                            // the caller's spelling of the category.
                            entity.inventoryMap.put(category, inventory);
                        }
                        result.setEntity(entity);
                        result.setCode(ResultCode.SUCCESS);
                    } catch (ConditionException e) {
                        AgentLog.warn(e);
                    }
                    ret = makeResultString(result);
                    break;
                }
                // Collects four system properties and one DeviceEntity value into a map under
                // decoded keys, then returns that map as a JSON string in the data field.
                case 2053: {
                    ApiResult result = new ApiResult(ResultCode.SUCCESS);
                    // HashMap keeps no insertion order, so the keys in the JSON need not appear in
                    // the order they are added here.
                    Map<String, String> map = new HashMap<>();
                    SystemPropertyReader reader = SystemPropertyReader.INSTANCE;
                    String firstName;
                    {
                        short key = (short) (IntKeys.value() ^ 0xffff812b);
                        int[] chars = new int["".length()];
                        CharIterator iterator = new CharIterator("");
                        int length = 0;
                        while (iterator.hasNext()) {
                            int ch = iterator.next();
                            CharDecoder decoder = CharDecoder.of(ch);
                            int value = decoder.decode(ch);
                            chars[length] = decoder.encode(
                                    (DecodeTable.VALUES[length % DecodeTable.VALUES.length] ^ key + key + length) + value);
                            length++;
                        }
                        firstName = new String(chars, 0, length);
                    }
                    String firstValue = reader.get(firstName);
                    map.put(KeyCodec.decode("", (short) (OffsetKeys.value() ^ 0xffffd4d2)), firstValue);
                    String secondName;
                    {
                        short key = (short) (ResourceKeys.value() ^ 0x33ec);
                        short salt = (short) (ResourceKeys.value() ^ 0x6008);
                        int[] chars = new int["".length()];
                        CharIterator iterator = new CharIterator("");
                        int length = 0;
                        while (iterator.hasNext()) {
                            int ch = iterator.next();
                            CharDecoder decoder = CharDecoder.of(ch);
                            // Lowered by (position * salt) XOR key.
                            chars[length] = decoder.encode(decoder.decode(ch) - (length * salt ^ key));
                            length++;
                        }
                        secondName = new String(chars, 0, length);
                    }
                    String secondValue = reader.get(secondName);
                    map.put(NameCodec.decodePair("", (short) (ConstKeys.value() ^ 0x2214),
                            (short) (ConstKeys.value() ^ 0x62ab)), secondValue);
                    // This value comes from the stored DeviceEntity through a member code, not
                    // from system properties.
                    String deviceValue = (String) Components.entityStore().get(DeviceEntity.class).invoke(214953);
                    String deviceKey;
                    {
                        short key = (short) (ConstKeys.value() ^ 0x78f0);
                        int[] chars = new int["".length()];
                        CharIterator iterator = new CharIterator("");
                        int length = 0;
                        while (iterator.hasNext()) {
                            int ch = iterator.next();
                            CharDecoder decoder = CharDecoder.of(ch);
                            // Key name decode: each character is raised by three times key plus
                            // its position.
                            chars[length] = decoder.encode(key + key + key + length + decoder.decode(ch));
                            length++;
                        }
                        deviceKey = new String(chars, 0, length);
                    }
                    map.put(deviceKey, deviceValue);
                    String thirdName;
                    {
                        short key = (short) (StringKeys.value() ^ 0x6ed0);
                        int[] chars = new int["".length()];
                        CharIterator iterator = new CharIterator("");
                        int length = 0;
                        while (iterator.hasNext()) {
                            int ch = iterator.next();
                            CharDecoder decoder = CharDecoder.of(ch);
                            chars[length] = decoder.encode(decoder.decode(ch)
                                    - (DecodeTable.VALUES[length % DecodeTable.VALUES.length] ^ key + length));
                            length++;
                        }
                        thirdName = new String(chars, 0, length);
                    }
                    String thirdValue = reader.get(thirdName);
                    String thirdKey;
                    {
                        short key = (short) (StringKeys.value() ^ 0xcda);
                        int[] chars = new int["".length()];
                        CharIterator iterator = new CharIterator("");
                        int length = 0;
                        while (iterator.hasNext()) {
                            int ch = iterator.next();
                            CharDecoder decoder = CharDecoder.of(ch);
                            chars[length] = decoder.encode(decoder.decode(ch) - (key + key + key + length));
                            length++;
                        }
                        thirdKey = new String(chars, 0, length);
                    }
                    map.put(thirdKey, thirdValue);
                    String fourthName;
                    {
                        short key = (short) (IntKeys.value() ^ 0xffffe3a9);
                        int[] chars = new int["".length()];
                        CharIterator iterator = new CharIterator("");
                        int length = 0;
                        while (iterator.hasNext()) {
                            int ch = iterator.next();
                            CharDecoder decoder = CharDecoder.of(ch);
                            // Raised by twice key plus the position.
                            chars[length] = decoder.encode(key + key + length + decoder.decode(ch));
                            length++;
                        }
                        fourthName = new String(chars, 0, length);
                    }
                    String fourthValue = reader.get(fourthName);
                    map.put(LabelCodec.decodePair("", (short) (MaskKeys.value() ^ 0x5ed1),
                            (short) (MaskKeys.value() ^ 0x6155)), fourthValue);
                    // Gson serializes the map on its own, so the data field holds a JSON object as
                    // a string nested inside the outer JSON reply.
                    result.setData(new Gson().toJson(map));
                    ret = makeResultString(result);
                    break;
                }
                // Returns Knox configurations for one container, grouped into single-entry
                // category maps the same way as the plain configuration map.
                case 2058: {
                    String containerId = (String) args[0];
                    // A null categories argument becomes an empty array, which skips the loop and
                    // returns FAILURE with no entity.
                    String[] categories = args[1] != null ? (String[]) args[1] : new String[0];
                    ApiResult result = new ApiResult(ResultCode.FAILURE);
                    KnoxConfigurationMapEntity entity = new KnoxConfigurationMapEntity();
                    try {
                        for (String category : categories) {
                            try {
                                // getAllKnoxConfiguration returns an empty list rather than
                                // throwing for an unknown category. Such a category still sets
                                // SUCCESS but adds no entries.
                                for (KnoxConfigurationEntity configuration : getAllKnoxConfiguration(category, containerId)) {
                                    Map<String, KnoxConfigurationEntity> map = new HashMap<>();
                                    map.put(category, configuration);
                                    entity.knoxConfigurationMap.add(map);
                                }
                                result.setCode(ResultCode.SUCCESS);
                                result.setEntity(entity);
                            } catch (IllegalArgumentException e) {
                                result.setCode(ResultCode.INVALID_PARAMETER);
                                result.setMessage(e.getMessage());
                                throw new ConditionException();
                            }
                        }
                    } catch (ConditionException e) {
                        AgentLog.warn(e);
                    }
                    ret = makeResultString(result);
                    break;
                }
                // A non-null containerId asks ContainerRegistry for one container entity. A null
                // containerId lists every container from getContainers in the list slot instead.
                case 2060: {
                    String containerId = (String) args[0];
                    ApiResult result;
                    try {
                        if (containerId != null) {
                            ContainerEntity container = (ContainerEntity) ContainerRegistry.getEntity(423875);
                            if (container != null) {
                                // Found: SUCCESS with the base class's success message and the
                                // container as the entity.
                                result = new ApiResult(ResultCode.SUCCESS, BaseEMMAgentAPI.SUCCESS, container, null);
                            } else {
                                result = new ApiResult(ResultCode.NOT_FOUND, null, null, null);
                                String prefix;
                                {
                                    short key = (short) (ShiftKeys.value() ^ 0xffffc7f2);
                                    int[] chars = new int["".length()];
                                    CharIterator iterator = new CharIterator("");
                                    int length = 0;
                                    while (iterator.hasNext()) {
                                        int ch = iterator.next();
                                        CharDecoder decoder = CharDecoder.of(ch);
                                        chars[length] = decoder.encode(key + length + decoder.decode(ch));
                                        length++;
                                    }
                                    prefix = new String(chars, 0, length);
                                }
                                String suffix;
                                {
                                    short key = (short) (ShiftKeys.value() ^ 0xffff8001);
                                    int[] chars = new int["".length()];
                                    CharIterator iterator = new CharIterator("");
                                    int length = 0;
                                    while (iterator.hasNext()) {
                                        int ch = iterator.next();
                                        CharDecoder decoder = CharDecoder.of(ch);
                                        chars[length] = decoder.encode((key ^ length) + decoder.decode(ch));
                                        length++;
                                    }
                                    suffix = new String(chars, 0, length);
                                }
                                // Not found: NOT_FOUND, with the requested containerId placed
                                // between two decoded message parts.
                                result.setMessage(prefix + containerId + suffix);
                            }
                        } else {
                            List<ContainerEntity> containers = new ArrayList<>();
                            for (ContainerEntity container : ContainerRegistry.getContainers()) {
                                containers.add(container);
                            }
                            result = new ApiResult(ResultCode.SUCCESS, BaseEMMAgentAPI.SUCCESS, null, containers);
                        }
                    } catch (IllegalArgumentException e) {
                        AgentLog.warn(e);
                        result = new ApiResult(ResultCode.INVALID_PARAMETER);
                        result.setMessage(e.getMessage());
                    }
                    ret = makeResultString(result);
                    break;
                }
                // Fetches one Knox policy. category selects the policy class, level selects the
                // store and getter, and a container index taken from the registry entity selects
                // within KnoxPolicyStore.
                case 2061: {
                    String level = (String) args[0];
                    String category = (String) args[1];
                    String knoxContainerId = (String) args[2];
                    String triggerId = (String) args[3];
                    ApiResult result = null;
                    try {
                        // NumberUtils.toInt returns 0 for null or non-numeric text: "3" gives 3,
                        // while "x3" or null gives 0.
                        int containerIndex = NumberUtils.toInt(
                                (String) ((ContainerEntity) ContainerRegistry.getEntity(423875)).invoke(513445));
                        Class policyClass = ((EntityTypeRegistry) Components.get(47762)).findKnoxPolicyClass(category);
                        if (policyClass == null) {
                            result = new ApiResult(ResultCode.INVALID_PARAMETER);
                            String prefix;
                            {
                                short key = (short) (ConstKeys.value() ^ 0x7457);
                                int[] chars = new int["".length()];
                                CharIterator iterator = new CharIterator("");
                                int length = 0;
                                while (iterator.hasNext()) {
                                    int ch = iterator.next();
                                    CharDecoder decoder = CharDecoder.of(ch);
                                    chars[length] = decoder.encode(decoder.decode(ch) - (key + key + length));
                                    length++;
                                }
                                prefix = new String(chars, 0, length);
                            }
                            String suffix;
                            {
                                short key = (short) (ShiftKeys.value() ^ 0xffffc89a);
                                short salt = (short) (ShiftKeys.value() ^ 0xffff900a);
                                int[] chars = new int["".length()];
                                CharIterator iterator = new CharIterator("");
                                int length = 0;
                                while (iterator.hasNext()) {
                                    int ch = iterator.next();
                                    CharDecoder decoder = CharDecoder.of(ch);
                                    int value = decoder.decode(ch);
                                    chars[length] = decoder.encode(
                                            (DecodeTable.VALUES[length % DecodeTable.VALUES.length] ^ key + key + length * salt) + value);
                                    length++;
                                }
                                suffix = new String(chars, 0, length);
                            }
                            result.setMessage(prefix + category + suffix);
                            throw new ConditionException(result);
                        }
                        // An unrecognized or null level leaves policy null, which is still
                        // returned as SUCCESS with no entity.
                        PolicyLevel policyLevel = AppScanResUtil.toEnum(PolicyLevel.class, level);
                        KnoxPolicyEntity policy;
                        if (policyLevel != null) {
                            switch (policyLevel) {
                                case DEVICE:
                                    policy = ((KnoxPolicyStore) Components.get(441804)).getDevicePolicy(containerIndex, policyClass);
                                    break;
                                case USER:
                                    policy = ((KnoxPolicyStore) Components.get(441804)).getUserPolicy(containerIndex, policyClass);
                                    break;
                                case GROUP:
                                    policy = ((KnoxPolicyStore) Components.get(441804)).getGroupPolicy(containerIndex, policyClass);
                                    break;
                                // CONTAINER ignores the index and asks ContainerPolicyStore by
                                // triggerId, knoxContainerId and class. triggerId is required, and
                                // a missing policy gives NOT_FOUND with triggerId in the message.
                                case CONTAINER: {
                                    if (triggerId == null) {
                                        result = new ApiResult(ResultCode.INVALID_PARAMETER, null, null, null);
                                        String message;
                                        {
                                            short key = (short) (ShiftKeys.value() ^ 0xffffb2c8);
                                            int[] chars = new int["".length()];
                                            CharIterator iterator = new CharIterator("");
                                            int length = 0;
                                            while (iterator.hasNext()) {
                                                int ch = iterator.next();
                                                CharDecoder decoder = CharDecoder.of(ch);
                                                // Lowered by key plus position.
                                                chars[length] = decoder.encode(decoder.decode(ch) - (key + length));
                                                length++;
                                            }
                                            message = new String(chars, 0, length);
                                        }
                                        result.setMessage(message);
                                        throw new ConditionException(result);
                                    }
                                    policy = ((ContainerPolicyStore) Components.get(250777)).getKnoxPolicy(triggerId, knoxContainerId, policyClass);
                                    if (policy == null) {
                                        result = new ApiResult(ResultCode.NOT_FOUND, null, null, null);
                                        String prefix = StringCipher.decodePair("",
                                                (short) (ShiftKeys.value() ^ 0xffffdcc2), (short) (ShiftKeys.value() ^ 0xffff8807));
                                        String suffix = PhraseCodec.decode("",
                                                (short) (MaskKeys.value() ^ 0x32cf), (short) (MaskKeys.value() ^ 0x4a3b));
                                        result.setMessage(prefix + triggerId + suffix);
                                        throw new ConditionException(result);
                                    }
                                    break;
                                }
                                default:
                                    policy = null;
                                    break;
                            }
                        } else {
                            policy = null;
                        }
                        result = new ApiResult(ResultCode.SUCCESS, null, policy, null);
                    } catch (ConditionException e) {
                        AgentLog.warn(e);
                    }
                    ret = makeResultString(result);
                    break;
                }
                // Batch form of the Knox policy lookup. It returns NOT_SUPPORTED unless the KNOX
                // feature is enabled; otherwise it adds one map entry per policy code.
                case 2062: {
                    String level = (String) args[0];
                    String containerId = (String) args[1];
                    String triggerId = (String) args[2];
                    String[] codes = (String[]) args[3];
                    ApiResult result = null;
                    if (!FeatureChecker.INSTANCE.isEnabled(Feature.KNOX)) {
                        result = new ApiResult(ResultCode.NOT_SUPPORTED);
                    } else {
                        try {
                            KnoxPolicyMapEntity entity = new KnoxPolicyMapEntity();
                            PolicyLevel policyLevel = AppScanResUtil.toEnum(PolicyLevel.class, level);
                            if (policyLevel != null) {
                                // For CONTAINER level, triggerId is checked first. If it is null,
                                // or names no container in ContainerPolicyStore, the reply is
                                // INVALID_PARAMETER before any code is read.
                                if (PolicyLevel.CONTAINER.equals(policyLevel)) {
                                    if (triggerId == null) {
                                        result = new ApiResult(ResultCode.INVALID_PARAMETER);
                                        result.setMessage(NameCodec.decode("", (short) (HashKeys.value() ^ 0xffffc51a)));
                                        throw new ConditionException();
                                    }
                                    if (((ContainerPolicyStore) Components.get(250777)).getContainer(triggerId) == null) {
                                        result = new ApiResult(ResultCode.INVALID_PARAMETER);
                                        String prefix;
                                        {
                                            short key = (short) (IntKeys.value() ^ 0xffffdb2c);
                                            short salt = (short) (IntKeys.value() ^ 0xffffa6ab);
                                            int[] chars = new int["".length()];
                                            CharIterator iterator = new CharIterator("");
                                            int length = 0;
                                            while (iterator.hasNext()) {
                                                int ch = iterator.next();
                                                CharDecoder decoder = CharDecoder.of(ch);
                                                chars[length] = decoder.encode(decoder.decode(ch)
                                                        - (DecodeTable.VALUES[length % DecodeTable.VALUES.length] ^ length * salt + key));
                                                length++;
                                            }
                                            prefix = new String(chars, 0, length);
                                        }
                                        String suffix = TextCodec.decode("",
                                                (short) (IntKeys.value() ^ 0xffffa7ee), (short) (IntKeys.value() ^ 0xffffb9f0));
                                        result.setMessage(prefix + triggerId + suffix);
                                        throw new ConditionException();
                                    }
                                }
                                // The registry container and its index are fetched for every
                                // level, including CONTAINER, whose own lookups use triggerId and
                                // containerId.
                                ContainerEntity container = (ContainerEntity) ContainerRegistry.getEntity(89554);
                                if (container == null) {
                                    result = new ApiResult(ResultCode.INVALID_PARAMETER);
                                    String prefix;
                                    {
                                        short key = (short) (ResourceKeys.value() ^ 0x1629);
                                        short salt = (short) (ResourceKeys.value() ^ 0x3f77);
                                        int[] chars = new int["".length()];
                                        CharIterator iterator = new CharIterator("");
                                        int length = 0;
                                        while (iterator.hasNext()) {
                                            int ch = iterator.next();
                                            CharDecoder decoder = CharDecoder.of(ch);
                                            // Raised by key plus position, then lowered by salt.
                                            chars[length] = decoder.encode(key + length + decoder.decode(ch) - salt);
                                            length++;
                                        }
                                        prefix = new String(chars, 0, length);
                                    }
                                    String suffix;
                                    {
                                        short key = (short) (StringKeys.value() ^ 0x53d9);
                                        int[] chars = new int["".length()];
                                        CharIterator iterator = new CharIterator("");
                                        int length = 0;
                                        while (iterator.hasNext()) {
                                            int ch = iterator.next();
                                            CharDecoder decoder = CharDecoder.of(ch);
                                            chars[length] = decoder.encode(key + key + key + length + decoder.decode(ch));
                                            length++;
                                        }
                                        suffix = new String(chars, 0, length);
                                    }
                                    result.setMessage(prefix + containerId + suffix);
                                    throw new ConditionException();
                                }
                                // The index is parsed with NumberUtils.toInt, so an unparseable
                                // value means index 0.
                                int containerIndex = NumberUtils.toInt((String) container.invoke(328375));
                                for (String policyCode : codes) {
                                    Class policyClass = ((EntityTypeRegistry) Components.get(47762)).findKnoxPolicyClass(policyCode);
                                    // One unknown code ends the whole request with
                                    // INVALID_PARAMETER. Codes already added are not returned,
                                    // because the success result is built only after the loop.
                                    if (policyClass == null) {
                                        result = new ApiResult(ResultCode.INVALID_PARAMETER);
                                        String prefix = KeyCodec.decode("", (short) (HashKeys.value() ^ 0xffff9f60));
                                        String suffix = ValueCodec.decodePair("", (short) (ConstKeys.value() ^ 0x6ee0),
                                                (short) (ConstKeys.value() ^ 0x1000));
                                        result.setMessage(prefix + policyCode + suffix);
                                        throw new ConditionException(result);
                                    }
                                    // policyLevel is non-null here because of the check above.
                                    // DEVICE, USER and GROUP read KnoxPolicyStore by index,
                                    // CONTAINER reads ContainerPolicyStore, and any other level
                                    // adds no entry for the code.
                                    switch (policyLevel) {
                                        case DEVICE: {
                                            entity.knoxPolicyMap.put(policyCode,
                                                    ((KnoxPolicyStore) Components.get(441804)).getDevicePolicy(containerIndex, policyClass));
                                            break;
                                        }
                                        case USER: {
                                            entity.knoxPolicyMap.put(policyCode,
                                                    ((KnoxPolicyStore) Components.get(441804)).getUserPolicy(containerIndex, policyClass));
                                            break;
                                        }
                                        case GROUP: {
                                            entity.knoxPolicyMap.put(policyCode,
                                                    ((KnoxPolicyStore) Components.get(441804)).getGroupPolicy(containerIndex, policyClass));
                                            break;
                                        }
                                        case CONTAINER: {
                                            entity.knoxPolicyMap.put(policyCode,
                                                    ((ContainerPolicyStore) Components.get(250777)).getKnoxPolicy(triggerId, containerId, policyClass));
                                            break;
                                        }
                                        default:
                                            break;
                                    }
                                }
                            }
                            // A null or unrecognized level skips every lookup and arrives here
                            // with an empty map, still as SUCCESS.
                            result = new ApiResult(ResultCode.SUCCESS, null, entity, null);
                        } catch (ConditionException e) {
                            AgentLog.warn(e);
                        }
                    }
                    ret = makeResultString(result);
                    break;
                }
                // Single non-Knox policy lookup. The class comes from category and the level from
                // AppScanResUtil.toEnum. The store is PolicyStore, or ContainerPolicyStore by
                // triggerId for CONTAINER.
                case 2291: {
                    String level = (String) args[0];
                    String category = (String) args[1];
                    String triggerId = (String) args[2];
                    ApiResult result = null;
                    try {
                        Class policyClass = ((EntityTypeRegistry) Components.get(47762)).findPolicyClass(category);
                        if (policyClass != null) {
                            PolicyLevel policyLevel = AppScanResUtil.toEnum(PolicyLevel.class, level);
                            PolicyEntity policy;
                            if (policyLevel != null) {
                                switch (policyLevel) {
                                    case DEVICE:
                                        policy = ((PolicyStore) Components.get(429867)).getDevicePolicy(policyClass);
                                        break;
                                    case USER:
                                        policy = ((PolicyStore) Components.get(429867)).getUserPolicy(policyClass);
                                        break;
                                    case GROUP:
                                        policy = ((PolicyStore) Components.get(429867)).getGroupPolicy(policyClass);
                                        break;
                                    case CONTAINER:
                                        // CONTAINER without triggerId gives FAILURE with no
                                        // message, where the Knox variant gives INVALID_PARAMETER
                                        // with one.
                                        if (triggerId == null) {
                                            result = new ApiResult(ResultCode.FAILURE, null, null, null);
                                            throw new ConditionException();
                                        }
                                        policy = ((ContainerPolicyStore) Components.get(250777)).getPolicy(triggerId, policyClass);
                                        break;
                                    default:
                                        policy = null;
                                        break;
                                }
                            } else {
                                policy = null;
                            }
                            // An unknown level, or a store returning null, still reports SUCCESS
                            // with a null entity.
                            result = new ApiResult(ResultCode.SUCCESS, null, policy, null);
                        } else {
                            // An unknown category gives INVALID_PARAMETER, with a message built
                            // around the category.
                            result = new ApiResult(ResultCode.INVALID_PARAMETER);
                            String prefix;
                            {
                                short key = (short) (HashKeys.value() ^ 0xffff8f68);
                                int[] chars = new int["".length()];
                                CharIterator iterator = new CharIterator("");
                                int length = 0;
                                while (iterator.hasNext()) {
                                    int ch = iterator.next();
                                    CharDecoder decoder = CharDecoder.of(ch);
                                    chars[length] = decoder.encode(decoder.decode(ch)
                                            - (DecodeTable.VALUES[length % DecodeTable.VALUES.length] ^ key + length));
                                    length++;
                                }
                                prefix = new String(chars, 0, length);
                            }
                            String suffix;
                            {
                                short key = (short) (ShiftKeys.value() ^ 0xffff8621);
                                int[] chars = new int["".length()];
                                CharIterator iterator = new CharIterator("");
                                int length = 0;
                                while (iterator.hasNext()) {
                                    int ch = iterator.next();
                                    CharDecoder decoder = CharDecoder.of(ch);
                                    // Lowered by three times key plus position.
                                    chars[length] = decoder.encode(decoder.decode(ch) - (key + key + key + length));
                                    length++;
                                }
                                suffix = new String(chars, 0, length);
                            }
                            result.setMessage(prefix + category + suffix);
                            throw new ConditionException(result);
                        }
                    } catch (ConditionException e) {
                        AgentLog.warn(e);
                    }
                    ret = makeResultString(result);
                    break;
                }
                // Batch policy lookup following the same shape as the Knox batch, without the
                // feature gate and without the registry container and index.
                case 2292: {
                    String level = (String) args[0];
                    String triggerId = (String) args[1];
                    String[] categories = (String[]) args[2];
                    ApiResult result = null;
                    try {
                        PolicyMapEntity entity = new PolicyMapEntity();
                        PolicyLevel policyLevel = AppScanResUtil.toEnum(PolicyLevel.class, level);
                        if (policyLevel != null) {
                            // The container checks run once, before the loop: triggerId must be
                            // set and must name a container in ContainerPolicyStore.
                            if (PolicyLevel.CONTAINER.equals(policyLevel)) {
                                if (triggerId == null) {
                                    result = new ApiResult(ResultCode.INVALID_PARAMETER);
                                    result.setMessage(StringCipher.decode("", (short) (IntKeys.value() ^ 0xffffc08a)));
                                    throw new ConditionException();
                                }
                                if (((ContainerPolicyStore) Components.get(250777)).getContainer(triggerId) == null) {
                                    result = new ApiResult(ResultCode.INVALID_PARAMETER);
                                    String prefix;
                                    {
                                        short key = (short) (ShiftKeys.value() ^ 0xffffc2d7);
                                        int[] chars = new int["".length()];
                                        CharIterator iterator = new CharIterator("");
                                        int length = 0;
                                        while (iterator.hasNext()) {
                                            int ch = iterator.next();
                                            CharDecoder decoder = CharDecoder.of(ch);
                                            chars[length] = decoder.encode(key + key + length + decoder.decode(ch));
                                            length++;
                                        }
                                        prefix = new String(chars, 0, length);
                                    }
                                    String suffix;
                                    {
                                        short key = (short) (IntKeys.value() ^ 0xffffc9c1);
                                        short salt = (short) (IntKeys.value() ^ 0xffffb385);
                                        int[] chars = new int["".length()];
                                        CharIterator iterator = new CharIterator("");
                                        int length = 0;
                                        while (iterator.hasNext()) {
                                            int ch = iterator.next();
                                            CharDecoder decoder = CharDecoder.of(ch);
                                            // Lowered by key plus position, then raised by salt.
                                            chars[length] = decoder.encode(decoder.decode(ch) - (key + length) + salt);
                                            length++;
                                        }
                                        suffix = new String(chars, 0, length);
                                    }
                                    result.setMessage(prefix + triggerId + suffix);
                                    throw new ConditionException();
                                }
                            }
                            for (String category : categories) {
                                Class policyClass = ((EntityTypeRegistry) Components.get(47762)).findPolicyClass(category);
                                // An unknown category stops the whole batch; no partial map is
                                // returned.
                                if (policyClass == null) {
                                    result = new ApiResult(ResultCode.INVALID_PARAMETER);
                                    String prefix = LabelCodec.decode("", (short) (OffsetKeys.value() ^ 0xffffe772));
                                    String suffix = StringDecoder.decode("", (short) (ConstKeys.value() ^ 0x3626));
                                    result.setMessage(prefix + category + suffix);
                                    throw new ConditionException(result);
                                }
                                switch (policyLevel) {
                                    case DEVICE: {
                                        entity.policyMap.put(category,
                                                ((PolicyStore) Components.get(429867)).getDevicePolicy(policyClass));
                                        break;
                                    }
                                    case USER: {
                                        entity.policyMap.put(category,
                                                ((PolicyStore) Components.get(429867)).getUserPolicy(policyClass));
                                        break;
                                    }
                                    case GROUP: {
                                        entity.policyMap.put(category,
                                                ((PolicyStore) Components.get(429867)).getGroupPolicy(policyClass));
                                        break;
                                    }
                                    case CONTAINER: {
                                        entity.policyMap.put(category,
                                                ((ContainerPolicyStore) Components.get(250777)).getPolicy(triggerId, policyClass));
                                        break;
                                    }
                                    default:
                                        break;
                                }
                            }
                        }
                        // A null or unrecognized level skips the loop, giving SUCCESS with an
                        // empty map.
                        result = new ApiResult(ResultCode.SUCCESS, null, entity, null);
                    } catch (ConditionException e) {
                        AgentLog.warn(e);
                    }
                    ret = makeResultString(result);
                    break;
                }
                // Returns one AgentEntity value, read by member code, as SUCCESS data.
                case 2414: {
                    String parameter = (String) args[0];
                    ApiResult result = new ApiResult(ResultCode.SUCCESS);
                    result.setData((String) Components.entityStore().get(AgentEntity.class).invoke(155227));
                    ret = makeResultString(result);
                    break;
                }
                // Trigger lookup backed by configuration data. The configuration code is read from
                // the ConfigurationEntityType annotation on ContainerConfigurationEntity.
                case 2553: {
                    String containerId = (String) args[0];
                    ApiResult result;
                    try {
                        String configurationCode = ContainerConfigurationEntity.class
                                .getAnnotation(ConfigurationEntityType.class).code();
                        // A null containerId lists every configuration under that code. Otherwise
                        // the single container configuration from ContainerPolicyStore is returned
                        // as the entity, even when it is null.
                        if (containerId == null) {
                            List<ConfigurationEntity> configurations = new ArrayList<>();
                            for (ConfigurationEntity configuration : getAllConfiguration(configurationCode)) {
                                configurations.add(configuration);
                            }
                            result = new ApiResult(ResultCode.SUCCESS, BaseEMMAgentAPI.SUCCESS, null, configurations);
                        } else {
                            ContainerConfigurationEntity container =
                                    ((ContainerPolicyStore) Components.get(250777)).getContainer(containerId);
                            result = new ApiResult(ResultCode.SUCCESS, BaseEMMAgentAPI.SUCCESS, container, null);
                        }
                    } catch (IllegalArgumentException e) {
                        // getAllConfiguration throws this when the code has no class or DAO; the
                        // reply becomes INVALID_PARAMETER with its message.
                        AgentLog.warn(e);
                        result = new ApiResult(ResultCode.INVALID_PARAMETER);
                        result.setMessage(e.getMessage());
                    }
                    ret = makeResultString(result);
                    break;
                }
                // Builds an EnrollmentStatusEntity from the stored enrollment and agent data, logs
                // the enrollment, and then tells the event listener which package asked.
                case 3016: {
                    // Starts as a plain ApiResult, which is replaced on success or when
                    // AgentEntity is missing.
                    ApiResult result = new ApiResult();
                    try {
                        EnrollmentStatusEntity status = new EnrollmentStatusEntity();
                        EnrollmentEntity enrollment = Components.entityStore().get(EnrollmentEntity.class);
                        String[] tags = {MessageCodec.decodePair("", (short) (ResourceKeys.value() ^ 0x15a6),
                                (short) (ResourceKeys.value() ^ 0x2da5))};
                        // The builder gets one decoded tag; the entry gets one decoded sub-tag.
                        // The label below starts every written line.
                        LogBuilder logBuilder = LogBuilder.of(tags);
                        String subTag;
                        {
                            short key = (short) (IntKeys.value() ^ 0xffffd51f);
                            short salt = (short) (IntKeys.value() ^ 0xfffff09b);
                            int[] chars = new int["".length()];
                            CharIterator iterator = new CharIterator("");
                            int length = 0;
                            while (iterator.hasNext()) {
                                int ch = iterator.next();
                                CharDecoder decoder = CharDecoder.of(ch);
                                chars[length] = decoder.encode((length * salt ^ key) + decoder.decode(ch));
                                length++;
                            }
                            subTag = new String(chars, 0, length);
                        }
                        String[] subTags = {subTag};
                        LogEntry logEntry = logBuilder.with(subTags);
                        String label = PhraseCodec.decode("", (short) (ResourceKeys.value() ^ 0x4336),
                                (short) (ResourceKeys.value() ^ 0x4598));
                        // Without an enrollment the log gets the label and a decoded placeholder;
                        // with one, it gets the enrollment as JSON.
                        if (enrollment == null) {
                            String value;
                            {
                                short key = (short) (ResourceKeys.value() ^ 0x72ff);
                                int[] chars = new int["".length()];
                                CharIterator iterator = new CharIterator("");
                                int length = 0;
                                while (iterator.hasNext()) {
                                    int ch = iterator.next();
                                    CharDecoder decoder = CharDecoder.of(ch);
                                    chars[length] = decoder.encode(decoder.decode(ch) - (key + length));
                                    length++;
                                }
                                value = new String(chars, 0, length);
                            }
                            String[] values = {label, value};
                            logEntry.write(values);
                        } else {
                            try {
                                String[] values = new String[2];
                                values[0] = label;
                                values[1] = JsonConverter.toJsonString(enrollment);
                                logEntry.write(values);
                            } catch (ParseReflectionException e) {
                                // A JSON conversion failure is only logged, and building the
                                // status continues.
                                AgentLog.error(e);
                            }
                        }
                        if (enrollment != null) {
                            // The state comes from one enrollment member only when another member
                            // is non-null; otherwise it is NONE.
                            status.setState(enrollment.invoke(101500) != null
                                    ? (EnrollState) enrollment.invoke(256720) : EnrollState.NONE);
                            status.setNextState((EnrollState) enrollment.invoke(376122));
                            // User info is filled in only when the enrollment state is COMPLETED.
                            if (EnrollState.COMPLETED == (EnrollState) enrollment.invoke(388060)) {
                                status.setUserInfo((String) Components.entityStore().get(DeviceEntity.class).invoke(471648));
                            }
                        }
                        AgentEntity agent = Components.entityStore().get(AgentEntity.class);
                        // A missing AgentEntity gives FAILURE, and the status built so far is
                        // dropped.
                        if (agent == null) {
                            result = new ApiResult(ResultCode.FAILURE, null, null, null);
                            throw new ConditionException(result);
                        }
                        status.setAgentInfo((String) agent.invoke(65676));
                        result = new ApiResult(ResultCode.SUCCESS, BaseEMMAgentAPI.SUCCESS, status, null);
                    } catch (ConditionException e) {
                        AgentLog.warn(e);
                    }
                    // The listener runs after the status is built, whatever the outcome. Any
                    // throwable it raises is logged and swallowed, so the reply is still returned.
                    try {
                        Components.eventListener().onIsEnrolledCalled(getCallingPackageName());
                    } catch (Throwable e) {
                        AgentLog.error(e);
                    }
                    ret = makeResultString(result);
                    break;
                }
                case 3017: {
                    String context = (String) args[0];
                    // Delegates to isEnrolled and returns its string unchanged.
                    ret = isEnrolled();
                    break;
                }
                case 4883: {
                    ApiResult result = new ApiResult(ResultCode.SUCCESS);
                    // Starts an ApiAgentTask bound to this API object under a decoded task name,
                    // and reports SUCCESS once execute returns.
                    AgentTask task = new ApiAgentTask(this);
                    String taskName;
                    {
                        short key = (short) (HashKeys.value() ^ 0xffffdad0);
                        short salt = (short) (HashKeys.value() ^ 0xffffdfea);
                        int[] chars = new int["".length()];
                        CharIterator iterator = new CharIterator("");
                        int length = 0;
                        while (iterator.hasNext()) {
                            int ch = iterator.next();
                            CharDecoder decoder = CharDecoder.of(ch);
                            chars[length] = decoder.encode(decoder.decode(ch)
                                    - (DecodeTable.VALUES[length % DecodeTable.VALUES.length] ^ length * salt + key));
                            length++;
                        }
                        taskName = new String(chars, 0, length);
                    }
                    task.execute(taskName);
                    ret = makeResultString(result);
                    break;
                }
                case 5178: {
                    // Sends the enable flag to QuickSilverMode as a KioskRestrictionRequest. Data
                    // is "true" on success; any throwable gives "false" plus the throwable's
                    // message.
                    boolean enable = (Boolean) args[0];
                    MessageCode message = MessageCode.DEFAULT;
                    ApiResult result;
                    try {
                        ((QuickSilverMode) Components.get(23899)).handle(new KioskRestrictionRequest(enable));
                        result = new ApiResult(ResultCode.SUCCESS, message.getMessage(), null, null);
                        result.setData(Boolean.toString(true));
                    } catch (Throwable e) {
                        AgentLog.error(e);
                        result = new ApiResult(ResultCode.FAILURE);
                        result.setData(Boolean.toString(false));
                        result.setMessage(e.getMessage());
                    }
                    ret = makeResultString(result);
                    break;
                }
                case 5184: {
                    String version = (String) args[0];
                    String releaseDate = (String) args[1];
                    // Replies with the base class's standard success string.
                    ret = BaseEMMAgentAPI.returnSuccess();
                    break;
                }
                // Parses parameters as JSON into a KioskSettingRequest. An action that contains a
                // decoded keyword applies the kiosk settings from the stored KioskPolicyEntity.
                // Any other request, including one with no action, goes to KioskController.invoke
                // along with the request.
                case 5438: {
                    String parameters = (String) args[0];
                    ApiResult result;
                    try {
                        KioskSettingRequest request = new KioskSettingRequest();
                        JsonConverter.fromJson(parameters, request);
                        KioskPolicyEntity entity = Components.policyStore().get(KioskPolicyEntity.class);
                        if (request.getAction() != null) {
                            String action = request.getAction();
                            String keyword;
                            {
                                short key = (short) (StringKeys.value() ^ 0x106b);
                                short salt = (short) (StringKeys.value() ^ 0x7498);
                                int[] chars = new int["".length()];
                                CharIterator iterator = new CharIterator("");
                                int length = 0;
                                while (iterator.hasNext()) {
                                    int ch = iterator.next();
                                    CharDecoder decoder = CharDecoder.of(ch);
                                    // The keyword is raised by key, position and salt together.
                                    chars[length] = decoder.encode(key + length + decoder.decode(ch) + salt);
                                    length++;
                                }
                                keyword = new String(chars, 0, length);
                            }
                            if (action.contains(keyword)) {
                                KioskController.INSTANCE.applySettings(entity.getKioskSettings());
                            } else {
                                KioskController.INSTANCE.invoke(232844, request);
                            }
                        } else {
                            KioskController.INSTANCE.invoke(232844, request);
                        }
                        result = new ApiResult(ResultCode.SUCCESS);
                        result.setData(Boolean.toString(true));
                    } catch (Throwable e) {
                        // Any throwable from parsing, policy lookup or the controller becomes
                        // FAILURE with data "false" and the throwable's message.
                        AgentLog.error(e);
                        result = new ApiResult(ResultCode.FAILURE);
                        result.setData(Boolean.toString(false));
                        result.setMessage(e.getMessage());
                    }
                    ret = makeResultString(result);
                    break;
                }
                default:
                    // The base class receives the reduced index, not the original code.
                    return super.invoke(index, args);
            }
            return ret;
        } catch (Throwable throwable) {
            // Checked exceptions from reflection, and RemoteException from nested API calls, are
            // rethrown unchanged; sneakyThrow never returns normally.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Resolves confType to an entity class, fetches that class's DAO from the entity store, and
     * copies each entity from getAll into a new list. An unknown type or a missing DAO throws
     * IllegalArgumentException with the same decoded message around confType, which callers turn
     * into INVALID_PARAMETER.
     */
    private List<ConfigurationEntity> getAllConfiguration(String confType) throws IllegalArgumentException {
        List<ConfigurationEntity> list = new ArrayList<>();
        Class entityClass = ((EntityTypeRegistry) Components.get(47762)).findEntityClass(confType);
        // Both message parts are decoded before the checks, so this work happens on success as
        // well.
        String suffix = KeyCodec.decode("", (short) (MaskKeys.value() ^ 0x6592));
        String prefix = ValueCodec.decodePair("",
                (short) (IntKeys.value() ^ 0xffffd76b), (short) (IntKeys.value() ^ 0xffff92b9));
        if (entityClass == null) {
            throw new IllegalArgumentException(prefix + confType + suffix);
        }
        ConfigurationDao dao = (ConfigurationDao) Components.entityStore().get(entityClass);
        if (dao == null) {
            throw new IllegalArgumentException(prefix + confType + suffix);
        }
        // The DAO's result is treated as an EntityList of ConfigurationEntity; an empty DAO gives
        // an empty list.
        for (ConfigurationEntity configuration : (EntityList<ConfigurationEntity>) dao.getAll()) {
            list.add(configuration);
        }
        return list;
    }

    /**
     * The same lookup as getAllConfiguration, but it never throws for a missing type or DAO; both
     * give an empty list. It keeps only configurations whose container member, read through
     * ContainerScopedEntity.invoke, equals knoxContainerId. Because equals is called on the
     * argument, knoxContainerId must be non-null as soon as any configuration exists.
     */
    private List<KnoxConfigurationEntity> getAllKnoxConfiguration(String confType, String knoxContainerId) {
        List<KnoxConfigurationEntity> list = new ArrayList<>();
        Class entityClass = ((EntityTypeRegistry) Components.get(47762)).findEntityClass(confType);
        if (entityClass != null) {
            KnoxConfigurationDao dao = (KnoxConfigurationDao) Components.entityStore().get(entityClass);
            if (dao != null) {
                for (KnoxConfigurationEntity configuration : (EntityList<KnoxConfigurationEntity>) dao.getAll()) {
                    if (knoxContainerId.equals((String) ((ContainerScopedEntity) configuration).invoke(447758))) {
                        list.add(configuration);
                    }
                }
            }
        }
        return list;
    }

    private String getCallingPackageName() {
        // Gets the caller's package name through dispatch with no arguments.
        return (String) dispatch(573130);
    }

    public static String makeResultString(ApiResult result) {
        // Serializes an ApiResult by routing through dispatchStatic. If the code's remainder
        // misses the serializing case, the result is null.
        return (String) dispatchStatic(238811, result);
    }

    /**
     * Static counterpart of dispatch that uses the same modulus. It has only the serializing case;
     * any other remainder returns null.
     */
    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0x899523a0 ^ ConstKeys.value())) {
            case 11: {
                ApiResult result = (ApiResult) args[0];
                String ret;
                try {
                    // Hands JsonConverter.toJson the filter that ClientAPIView returns for
                    // DoNotSendToClientViewRule, so the JSON is shaped by that rule.
                    ret = JsonConverter.toJson(result,
                            ((ClientAPIView) ClientAPIView.getInstance(346276)).getFilter(DoNotSendToClientViewRule.class));
                } catch (ParseReflectionException e) {
                    AgentLog.error(e);
                    ret = BaseEMMAgentAPI.returnUnexpectedError();
                } catch (Throwable e) {
                    AgentLog.error(e);
                    ret = BaseEMMAgentAPI.returnUnexpectedError();
                }
                return ret;
            }
            default:
                return null;
        }
    }

    /**
     * Marked doNotLogViewRule = true with AGENT permission; the reply comes straight from
     * dispatch.
     */
    @Override
    @API(doNotLogViewRule = true, permission = ApiPermission.AGENT)
    public String getClientPrivateKey() throws RemoteException {
        return (String) dispatch(222543);
    }

    @Override
    @API(permission = ApiPermission.AGENT)
    public String getConfigurationMap(@APIParam String[] categories) throws RemoteException {
        // The array is wrapped in a new Object[]. String[] is itself an Object[], so passing it
        // alone would spread each category into its own argument. The case reads the array back as
        // args[0].
        return (String) dispatch(121091, new Object[]{categories});
    }

    @Override
    @API(permission = ApiPermission.AGENT)
    public String getContentList(@APIParam String category) throws RemoteException {
        return (String) dispatch(186780, category);
    }

    @Override
    @API(permission = ApiPermission.AGENT)
    public String getDeviceAlias() throws RemoteException {
        return (String) dispatch(97328);
    }

    /**
     * Allowed before enrollment under DEVICE_ID permission. The tenant-ID case also calls it while
     * the runtime state is active.
     */
    @Override
    @API(canExecuteBeforeEnrolled = true, permission = ApiPermission.DEVICE_ID)
    public String getDeviceId() throws RemoteException {
        return (String) dispatch(312250);
    }

    @Override
    @API(canExecuteBeforeEnrolled = true, permission = ApiPermission.AGENT)
    public String getDeviceIdByTenantId(String tenantId) throws RemoteException {
        return (String) dispatch(360011, tenantId);
    }

    /**
     * Deprecated. knoxContainerId is optional in the annotation, and both values travel as two
     * separate arguments.
     */
    @Override
    @API(permission = ApiPermission.AGENT)
    @Deprecated
    public String getInventory(@APIParam String category, @APIParam(optional = true) String knoxContainerId)
            throws RemoteException {
        return (String) dispatch(37846, category, knoxContainerId);
    }

    @Override
    @API(permission = ApiPermission.AGENT)
    public String getInventoryMap(@APIParam String[] categories) throws RemoteException {
        // Wrapped in Object[] for the same varargs reason as getConfigurationMap.
        return (String) dispatch(431867, new Object[]{categories});
    }

    @Override
    @API(permission = ApiPermission.AGENT)
    public String getKioskUserInfo() throws RemoteException {
        return (String) dispatch(413983);
    }

    @Override
    @API(permission = ApiPermission.AGENT)
    public String getKnoxConfigurationMap(@APIParam String containerId, @APIParam(optional = true) String[] categories)
            throws RemoteException {
        // With two arguments, categories stays a single element of args and needs no wrapping; the
        // case also accepts a null categories.
        return (String) dispatch(461748, containerId, categories);
    }

    @Override
    @API(permission = ApiPermission.KNOX)
    public String getKnoxContainer(@APIParam(optional = true) String knoxContainerId) throws RemoteException {
        return (String) dispatch(282650, knoxContainerId);
    }

    @Override
    @API(permission = ApiPermission.AGENT)
    public String getKnoxPolicy(@APIParam String level, @APIParam String category, @APIParam String knoxContainerId,
            @APIParam(optional = true) String triggerId) throws RemoteException {
        return (String) dispatch(49821, level, category, knoxContainerId, triggerId);
    }

    @Override
    @API(permission = ApiPermission.AGENT)
    public String getKnoxPolicyMap(String level, String containerId, String triggerId, String[] codes)
            throws RemoteException {
        // Four arguments with codes last, in the order the batch case reads them; none carries an
        // @APIParam marker here.
        return (String) dispatch(419962, level, containerId, triggerId, codes);
    }

    @Override
    @API(permission = ApiPermission.AGENT)
    public String getPolicy(@APIParam String level, @APIParam String category,
            @APIParam(optional = true) String triggerId) throws RemoteException {
        return (String) dispatch(390341, level, category, triggerId);
    }

    @Override
    @API(permission = ApiPermission.AGENT)
    public String getPolicyMap(String level, @APIParam(optional = true) String triggerId, String[] categories)
            throws RemoteException {
        return (String) dispatch(73932, level, triggerId, categories);
    }

    @Override
    @API(permission = ApiPermission.AGENT)
    public String getServerPublicKey(String tenantId) throws RemoteException {
        return (String) dispatch(408374, tenantId);
    }

    @Override
    @API(permission = ApiPermission.AGENT)
    public String getTrigger(@APIParam(optional = true) String triggerId) throws RemoteException {
        return (String) dispatch(80163, triggerId);
    }

    @Override
    @API(canExecuteBeforeEnrolled = true, checkCrcValidation = false, permission = ApiPermission.ANY)
    public String isEnrolled() throws RemoteException {
        // Any caller may use this before enrollment, with checkCrcValidation off.
        // isEnrolledContext returns this method's reply as well.
        return (String) dispatch(522406);
    }

    @Override
    @API(canExecuteBeforeEnrolled = true, checkCrcValidation = false, permission = ApiPermission.ANY)
    public String isEnrolledContext(@APIParam String context) throws RemoteException {
        return (String) dispatch(373157, context);
    }

    @Override
    @API(permission = ApiPermission.AGENT)
    public String requestUpdateContents() throws RemoteException {
        return (String) dispatch(231743);
    }

    @Override
    @API(permission = ApiPermission.AGENT)
    public String setKioskSettingRestriction(boolean enable) throws RemoteException {
        return (String) dispatch(476808, enable);
    }

    @Override
    @API(canExecuteAfterEnrolled = true, canExecuteBeforeEnrolled = true, permission = ApiPermission.ANY)
    public String setLibraryVersion(@APIParam String version, @APIParam String releaseDate) throws RemoteException {
        // The only method here flagged for both before and after enrollment.
        return (String) dispatch(214134, version, releaseDate);
    }

    @Override
    @API(permission = ApiPermission.AGENT)
    public String startKioskSettingActivity(String parameters) throws RemoteException {
        return (String) dispatch(411398, parameters);
    }

    @Override
    public Object invoke(int code, Object... args) {
        // Public entry by code. The args array is handed on as the varargs array itself, not
        // wrapped.
        return dispatch(code, args);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // T is inferred at the call site as an unchecked type, so no throws clause is required
        // there. The cast is erased and the original throwable propagates. The RuntimeException
        // return type lets callers write throw sneakyThrow(...) to end the path.
        throw (T) throwable;
    }
}
