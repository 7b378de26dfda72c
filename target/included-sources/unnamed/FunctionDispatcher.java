package unnamed;

import android.content.pm.PackageManager;
import android.database.Cursor;
import android.util.Log;

import java.util.Arrays;
import java.util.Optional;
import java.util.stream.Collectors;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.Map;
import java.util.function.Function;
import kotlin.jvm.functions.Function1;
import com.google.common.collect.ImmutableMap;

/**
 * One Function class holds many unrelated mappings, selected by caseId. The type of captured must
 * match the case, or the cast throws ClassCastException. Any id outside 0 to 12 takes the default
 * branch.
 */
public final class FunctionDispatcher implements Function {

    private final int caseId;
    public final Object captured;

    public FunctionDispatcher(Object captured, int caseId) {
        this.caseId = caseId;
        this.captured = captured;
    }

    /**
     * andThen and compose behave the same for every case.
     */
    @Override
    public final Function andThen(Function function) {
        switch (caseId) {
            case 0:  return Function.super.andThen(function);
            case 1:  return Function.super.andThen(function);
            case 2:  return Function.super.andThen(function);
            case 3:  return Function.super.andThen(function);
            case 4:  return Function.super.andThen(function);
            case 5:  return Function.super.andThen(function);
            case 6:  return Function.super.andThen(function);
            case 7:  return Function.super.andThen(function);
            case 8:  return Function.super.andThen(function);
            case 9:  return Function.super.andThen(function);
            case 10: return Function.super.andThen(function);
            case 11: return Function.super.andThen(function);
            case 12: return Function.super.andThen(function);
            default: return Function.super.andThen(function);
        }
    }

    @Override
    public final Object apply(Object y) {
        switch (caseId) {
            case 0:  {
                      Method method=(Method)y;
                      MessageBase message = (MessageBase) captured;
                      Object value = null;

                      // Case 0 invokes the getter on the captured message. An invocation failure
                      // is logged and, like a null result, yields an empty string, so the caller
                      // never receives null.
                      try {
                        value = method.invoke(message);
                      } catch (ReflectiveOperationException e) {
                        Log.e(
                            MessageTextUtil.TAG,
                            String.format("Failed to invoke: %s of message: %s", method.getName(), message));
                      }

                      Object obj = value == null ? "" : value.toString();
                      return obj;
                     }
                    case 1:  {
                      String text = (String) y;
                      Object obj = text;
                      // Case 1 replaces a word starting with "$get" by the value stored under that
                      // word without its leading "$", so "$getName" looks up "getName". Words
                      // without the prefix, or with no stored value, pass through unchanged.
                      if (text.startsWith("$get")) {

                        if (((ImmutableMap) captured).containsKey(text.substring("$".length()))) {
                          obj = (String) ((ImmutableMap) captured).get(text.substring("$".length()));
                        }
                      }
                      return obj;
                     }
                    case 2:  {
                      MessageBase message = (MessageBase) y;
                      Object obj = ((TextMessage) captured).template;

                      // Case 2 uses message.toString() when the 0x2 bit of bitField is clear,
                      // ignoring the template. Otherwise it returns the template unchanged unless
                      // the template contains "$get".
                      if ((((TextMessage) captured).bitField & 2) == 0) {
                        obj = message.toString();
                      } else {
                        String text =
                            ((TextMessage) captured).template;

                        if (text.contains("$get")) {
                          // Collects the results of the getters accepted by PredicateDispatcher
                          // case 0, each rendered as a string by case 0 of this class.
                          ImmutableMap getters =
                              (ImmutableMap)
                                  Arrays.stream(message.getClass().getMethods())
                                      .filter(new PredicateDispatcher((0)))
                                      .collect(
                                          ImmutableMap.toImmutableMap(
                                              new MergeFunctions((17)),
                                              new FunctionDispatcher(message ,0)));

                          // The template is split on single spaces and rejoined with one space, so
                          // its spacing is kept. For example, "id: $getId" becomes "id: 42" when
                          // the map holds 42 under "getId".
                          obj =
                              (String) Arrays.stream(text.split(" "))
                                  .map(new FunctionDispatcher(getters ,1))
                                  .collect(Collectors.joining(" "));
                        }
                      }
                      return obj;
                     }
                    case 3:  {
                      String pkg = (String) y;
                      return CallerResolver.resolve((PackageManager) captured, pkg);
                     }
                    case 4:  {
                      return ((Function1) captured).invoke(y);
                     }
                    case 5:  {
                      String key = (String) y;
                      Optional obj = (Optional) ((Map) captured).get(key);
                      return obj;
                     }
                    case 6:  {
                      return ((Function1) captured).invoke(y);
                     }
                    case 7:  {
                      // Cases 7 and 8 read the column at the given index of the cursor's current
                      // row, as an int or as a string.
                      int columnNumber = (int) ((Integer) y).intValue();
                      Object num = Integer.valueOf(((Cursor) captured).getInt(columnNumber));
                      return num;
                     }
                    case 8:  {
                      int columnNumber = (int) ((Integer) y).intValue();
                      Object str = ((Cursor) captured).getString(columnNumber);
                      return str;
                     }
                    case 9:  {
                      return ((Function1) captured).invoke(y);
                     }
                    case 10: {
                      return ((Function1) captured).invoke(y);
                     }
                    case 11: {
                      DataFileKey fileKey = (DataFileKey) y;

                      int existingType =
                          FileTypeUtil.fromNumber(((DataFileGroupInternal) captured).fileType);

                      // A file type that maps to 0 is replaced by DEFAULT_TYPE before it is
                      // applied to the key.
                      int fileType = (existingType == 0) ? FileTypeUtil.DEFAULT_TYPE : existingType;
                      Object file = DataFileMapper.applyFileType(fileKey, fileType);
                      return file;
                     }
                    case 12: {
                      DataFileKey fileKey = (DataFileKey) y;

                      // Case 12 searches the group's files in order and the first file with the
                      // key's fileId wins. If none matches, it throws IllegalArgumentException.
                      Iterator localIterator =
                          ((DataFileGroup) captured).files.iterator();
                      DataFile file;
                      while (true) {
                        if (!localIterator.hasNext()) {
                          throw new IllegalArgumentException(
                              "DataFileGroup does not contain DataFile with fileId: "
                                  .concat(String.valueOf(fileKey.fileId)));
                        }
                        file = (DataFile) localIterator.next();
                        if (file.fileId.equals(fileKey.fileId)) {
                          break;
                        }
                      }

                      // Sizes that do not fit in an int are carried in a size extension.
                      if (fileKey.byteSize >= 2147483647L || fileKey.downloadedByteSize >= 2147483647L) {
                        // The threshold is inclusive, so a size of exactly 2147483647 also takes
                        // this path. Both sizes are always written, with bits 1 and 2 marking them
                        // present. For example, byteSize 3000000000 with downloadedByteSize 10
                        // records both values.
                        ProtoBuilder sizeInfoBuilder = (ProtoBuilder) FileSizeInfo.DEFAULT_INSTANCE.newBuilderForType();
                        long j = fileKey.byteSize;
                        sizeInfoBuilder.ensureMutable();
                        FileSizeInfo sizeInfo = (FileSizeInfo) sizeInfoBuilder.instance;
                        sizeInfo.bitField |= 1;
                        sizeInfo.byteSize = j;
                        long j2 = fileKey.downloadedByteSize;
                        sizeInfoBuilder.ensureMutable();
                        FileSizeInfo sizeInfo2 = (FileSizeInfo) sizeInfoBuilder.instance;
                        sizeInfo2.bitField |= 2;
                        sizeInfo2.downloadedByteSize = j2;
                        DataFileBuilder fileBuilder = (DataFileBuilder) file.toBuilder();
                        fileBuilder.setExtension(FileSizeInfo.SIZE_EXTENSION, (FileSizeInfo) sizeInfoBuilder.build());
                        Object fileInfo = (DataFile) fileBuilder.build();
                        return fileInfo;
                      } else {
                        // Sizes below the threshold leave the stored DataFile unchanged, with no
                        // extension.
                        return file;
                      }
                     }
                    default: {
                      // The default case is the reverse lookup. It merges the proto with the first
                      // key in the captured group that has the same fileId, and throws
                      // IllegalArgumentException if there is none.
                      DataFile fileProto = (DataFile) y;

                      for (Object entry :
                              ((DataFileGroupInternal) captured).files) {
                        DataFileKey fileKey = (DataFileKey) entry;
                        if (fileKey.fileId.equals(fileProto.fileId)) {
                          return DataFileMapper.combine(fileKey, fileProto);
                        }
                      }

                      throw new IllegalArgumentException(
                          "DataFileGroupInternal does not contain DataFile with fileId: "
                              .concat(String.valueOf(fileProto.fileId)));
                      }

        }
    }

    @Override
    public final Function compose(Function function) {
        switch (caseId) {
            case 0:  return Function.super.compose(function);
            case 1:  return Function.super.compose(function);
            case 2:  return Function.super.compose(function);
            case 3:  return Function.super.compose(function);
            case 4:  return Function.super.compose(function);
            case 5:  return Function.super.compose(function);
            case 6:  return Function.super.compose(function);
            case 7:  return Function.super.compose(function);
            case 8:  return Function.super.compose(function);
            case 9:  return Function.super.compose(function);
            case 10: return Function.super.compose(function);
            case 11: return Function.super.compose(function);
            case 12: return Function.super.compose(function);
            default: return Function.super.compose(function);
        }
    }
}
