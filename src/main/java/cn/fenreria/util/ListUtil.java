/*
 * Static helpers that build, sort, compare, deduplicate, map and slice lists. The list overloads
 * fall back to list(boolean) for empty results, and the Iterable overload delegates to the
 * Iterator one. The sort variants turn keys or property names into a Comparator and pass it to
 * sort, which reorders the caller's list in place and returns that same instance. The field-based
 * intersection, union and difference compare elements by reading named fields through ReflectUtil,
 * scanning the other list once per element. No state is kept between calls; distinctByFields
 * builds a fresh seen-map on each call.
 */
package cn.fenreria.util;

import cn.fenreria.util.comparator.PropertyComparator;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public class ListUtil {

    /**
     * 新建一个List
     *
     * @param isLinked 是否为链表
     * @param <T>      集合元素类型
     * @return List对象
     */
    public static <T> List<T> list(boolean isLinked) {
        // Both choices start empty and mutable; the other overloads come back here for their empty
        // cases.
        return isLinked ? new LinkedList<>() : new ArrayList<>();
    }

    /**
     * 新建一个List
     *
     * @param isLinked 是否新建链表
     * @param values   数组
     * @param <T>      集合元素类型
     * @return List对象
     */
    @SafeVarargs
    public static <T> List<T> list(boolean isLinked, T... values) {
        // When ArrayUtil reports the array empty, a fresh empty list of the requested kind is
        // returned instead of copying.
        if (ArrayUtil.isEmpty(values)) {
            return list(isLinked);
        }

        AbstractList<T> list;
        if (isLinked) {
            list = new LinkedList<>();
        } else {
            // Presized to the element count so the copy below never has to grow the backing array.
            list = new ArrayList<>(values.length);
        }
        // Elements are copied into the list, so later writes to the varargs array do not show up
        // in the result.
        Collections.addAll(list, values);
        return list;
    }

    /**
     * 新建一个List
     *
     * @param isLinked   是否新建链表
     * @param collection 集合类型
     * @param <T>        集合元素类型
     * @return List对象
     */
    public static <T> List<T> list(boolean isLinked, Collection<T> collection) {
        if (collection == null) {
            return list(isLinked);
        }
        // A null collection yields an empty list rather than failing in the copy constructor.
        return isLinked ? new LinkedList<>(collection) : new ArrayList<>(collection);
    }

    /**
     * 新建一个List
     *
     * @param isLinked 是否新建链表
     * @param iterable {@link Iterable}
     * @param <T>      集合元素类型
     * @return List对象
     */
    public static <T> List<T> list(boolean isLinked, Iterable<T> iterable) {
        if (iterable == null) {
            return list(isLinked);
        }

        return list(isLinked, iterable.iterator());
    }

    /**
     * 新建一个List
     *
     * @param isLinked 是否新建链表
     * @param iterator {@link Iterator}
     * @param <T>      集合元素类型
     * @return List对象
     */
    public static <T> List<T> list(boolean isLinked, Iterator<T> iterator) {
        // A null iterator gives an empty list; otherwise the iterator is fully drained and cannot
        // be reused by the caller.
        List<T> list = list(isLinked);
        if (iterator != null) {
            while (iterator.hasNext()) {
                list.add(iterator.next());
            }
        }
        return list;
    }

    /**
     * 新建一个List
     *
     * @param isLinked    是否新建链表
     * @param enumeration {@link Enumeration}
     * @param <T>         集合元素类型
     * @return List对象
     */
    public static <T> List<T> list(boolean isLinked, Enumeration<T> enumeration) {
        // Same pattern as the Iterator overload: a null enumeration gives an empty list, otherwise
        // every remaining element is consumed.
        List<T> list = list(isLinked);
        if (enumeration != null) {
            while (enumeration.hasMoreElements()) {
                list.add(enumeration.nextElement());
            }
        }
        return list;
    }

    /**
     * 数组转ArrayList
     *
     * @param values 数组
     * @param <T>    数组元素类型
     * @return ArrayList对象
     */
    @SafeVarargs
    public static <T> ArrayList<T> toList(T... values) {
        // The cast holds because list(false, ...) returns an ArrayList on both the empty and the
        // non-empty path.
        return (ArrayList<T>) list(false, values);
    }

    /**
     * 数组转LinkedList
     *
     * @param values 数组
     * @param <T>    数组元素类型
     * @return LinedList对象
     */
    @SafeVarargs
    public static <T> LinkedList<T> toLinkedList(T... values) {
        // The cast holds because list(true, ...) returns a LinkedList on both the empty and the
        // non-empty path.
        return (LinkedList<T>) list(true, values);
    }

    /**
     * 排序
     */
    public static <T> List<T> sort(List<T> list, Comparator<? super T> comparator) {
        // Lists that CollectionUtil reports empty come back untouched; otherwise list.sort mutates
        // the argument, so callers see their own list reordered.
        if (CollectionUtil.isEmpty(list)) {
            return list;
        }
        list.sort(comparator);
        return list;
    }

    /**
     * 根据属性字段排序
     *
     * @param list   待排序的集合
     * @param sortAsc 是否升序
     * @param fields 属性字段
     */
    public static <T> List<T> sortByProperty(List<T> list, boolean sortAsc, String... fields) {
        return sort(list, new PropertyComparator<>(sortAsc, fields));
    }

    /**
     * 根据字段函数排序
     *
     * @param list            待排序的集合
     * @param keyFunction     字段函数
     * @param sortAsc         是否升序
     */
    public static <T, U extends Comparable<? super U>> List<T> sortByFunc(List<T> list, Function<T, U> keyFunction, boolean sortAsc) {
        // A null or empty list, or a null key function, returns the input unchanged and unsorted.
        if (list == null || list.isEmpty() || keyFunction == null) {
            return list;
        }

        // Comparator.comparing calls compareTo on the extracted keys, so an element whose key is
        // null makes the sort throw NullPointerException.
        Comparator<T> comparator = Comparator.comparing(keyFunction);
        // reversed inverts the whole order: keys 3, 1, 2 sort to 1, 2, 3 ascending and to 3, 2, 1
        // descending.
        return sort(list, sortAsc ? comparator : comparator.reversed());
    }

    /**
     * 根据字段函数排序
     *
     * @param list            待排序的集合
     * @param keyFunction     字段函数
     * @param thenFunction    次级字段函数
     * @param sortAsc         是否升序
     */
    public static <T, U extends Comparable<? super U>> List<T> sortByFunc(List<T> list, Function keyFunction,
                                                                          Function thenFunction,
                                                                          boolean sortAsc) {
        if (list == null || list.isEmpty() || keyFunction == null) {
            return list;
        }

        // The functions are raw, so keys are only checked as Comparable at runtime, and a key that
        // is not Comparable throws ClassCastException during the sort. thenFunction only breaks
        // ties on the first key.
        Comparator<T> comparator =  Comparator.comparing(keyFunction);
        if (thenFunction != null) {
            comparator = comparator.thenComparing(thenFunction);
        }
        // Reversal applies to the chained comparator, so the secondary key descends too when
        // sortAsc is false.
        return sort(list, sortAsc ? comparator : comparator.reversed());
    }

    /**
     * 根据字段函数升序排序
     *
     * @param list            待排序的集合
     * @param keyFunction     字段函数
     */
    public static <T, U extends Comparable<? super U>> List<T> sortByFuncAsc(List<T> list, Function<T, U> keyFunction) {
        return sortByFunc(list, keyFunction,true);
    }

    /**
     * 根据字段函数降序排序
     *
     * @param list            待排序的集合
     * @param keyFunction     字段函数
     */
    public static <T, U extends Comparable<? super U>> List<T> sortByFuncDesc(List<T> list, Function<T, U> keyFunction) {
        return sortByFunc(list, keyFunction, false);
    }

    /**
     * 根据多个字段函数一起排序
     *
     * @param list            待排序的集合
     * @param sortAsc         是否升序
     * @param keyFunction     字段函数
     */
    @SafeVarargs
    public static <T, U extends Comparable<? super U>> List<T> sortByFuncs(List<T> list, boolean sortAsc, Function<T, U>... keyFunction) {
        // A null or empty function array returns the list unchanged.
        if (list == null || list.isEmpty() || keyFunction == null || keyFunction.length == 0) {
            return list;
        }

        // The first function is the primary key and each later one breaks ties left to right. For
        // (age, name) pairs (20,b), (20,a), (18,c), ascending gives (18,c), (20,a), (20,b), and
        // reversed gives (20,b), (20,a), (18,c).
        Comparator<T> comparator = Comparator.comparing(keyFunction[0]);
        for (int i = 1; i < keyFunction.length; i++) {
            comparator = comparator.thenComparing(keyFunction[i]);
        }

        return sort(list, sortAsc ? comparator : comparator.reversed());
    }

    // 辅助方法：检查 list 中是否存在与 item 拥有相同字段的元素
    private static <T> boolean containsWithFields(List<T> list, T item, String... fields) {
        // Each call scans the whole list, so the set operations built on it cost one reflective
        // comparison per pair of elements.
        return list.stream().anyMatch(other -> matchesFields(item, other, fields));
    }

    // 辅助方法：比较两个对象的指定字段是否相等
    private static <T> boolean matchesFields(T item, T other, String... fields) {
        // Every named field must match by Objects.equals, with null equal to null. An empty field
        // array matches any pair. Any exception while reading a field prints its stack trace and
        // counts as no match.
        try {
            for (String field : fields) {
                Object value1 = ReflectUtil.getFieldValue(item, field);
                Object value2 = ReflectUtil.getFieldValue(other, field);
                if (!Objects.equals(value1, value2)) {
                    return false;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();

            return false;
        }

        return true;
    }

    /**
     * Applies the key function to both objects; if the function throws, the pair counts as unequal
     * rather than stopping the stream.
     */
    private static <T> boolean matchesField(T o1, T o2, Function<T,?> function) {
        boolean equals = false;
        try {
            Object result1 = function.apply(o1);
            Object result2 = function.apply(o2);
            equals = Objects.equals(result1, result2);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        if (!equals) {
            return false;
        }

        return true;
    }

    /**
     * 检查 list 中是否存在与 item 拥有相同字段的元素
     **/
    private static <T> boolean containsWithField(List<T> list, T item, Function<T,?> function) {
        return list.stream().anyMatch(other -> matchesField(item, other, function));
    }

    // 交集
    public static <T> List<T> intersection(List<T> list1, List<T> list2, String... fields) {
        // Keeps list1's order and all of its duplicates, dropping only the elements with no field
        // match anywhere in list2.
        return list1.stream()
                .filter(item -> containsWithFields(list2, item, fields))
                .collect(Collectors.toList());
    }

    // 交集
    public static <T> List<T> intersection(List<T> list1, List<T> list2, Function<T,?> function) {
        // Same filtering as the field-name version, with equality decided by the function's
        // results.
        return list1.stream()
                .filter(item -> containsWithField(list2, item, function))
                .collect(Collectors.toList());
    }

    // 并集
    public static <T> List<T> union(List<T> list1, List<T> list2, String... fields) {
        // All of list1 is kept, duplicates included, and then the list2 elements with no match in
        // list1 are appended. list2 elements are not checked against each other, so ids [1,2] and
        // [2,3,3] give [1,2,3,3].
        List<T> result = new ArrayList<>(list1);
        result.addAll(
                list2.stream()
                        .filter(item -> !containsWithFields(list1, item, fields))
                        .collect(Collectors.toList())
        );
        return result;
    }

    // 差集（list1 - list2）
    public static <T> List<T> difference(List<T> list1, List<T> list2, String... fields) {
        // Keeps the list1 elements that match nothing in list2 on the given fields, in list1's
        // order.
        return list1.stream()
                .filter(item -> !containsWithFields(list2, item, fields))
                .collect(Collectors.toList());
    }


    /**
     * 扣除集合中的共同元素，返回列表 1 独有的元素
     *
     * @param list1 列表 1
     * @param list2 列表 2
     * @return 列表 1 独有的元素
     */
    public static <T> List<T> difference(List<T> list1, List<T> list2) {
        // Copies into a new ArrayList so list1 itself is not modified; a null list1 gives an empty
        // copy. removeAll uses equals and drops every occurrence, so [1,2,2,3] minus [2] gives
        // [1,3].
        List<T> t1 = ListUtil.list(false,list1);
        t1.removeAll(list2);
        return  t1;
    }

    public static <T> List<T> distinctByFields(List<T> list, String... fields) {
        // The first element seen for each key wins, and the list's order is kept. A field-read
        // failure surfaces as a RuntimeException that wraps the cause.
        return list.stream().filter(distinctByKey(item -> {
            try {
                return getKey(item, fields);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }))
                .collect(Collectors.toList());
    }

    private static <T> Predicate<T> distinctByKey(Function<? super T, ?> keyExtractor) {
        // A new map is created for each distinctByFields call, so keys from one call never leak
        // into another. putIfAbsent returns null only the first time a key is stored, which lets
        // that element through.
        Map<Object, Boolean> seen = new ConcurrentHashMap<>();
        return t -> seen.putIfAbsent(keyExtractor.apply(t), Boolean.TRUE) == null;
    }

    private static <T> String getKey(T item, String... fields) throws Exception {
        // Each field's value is appended in its string form and followed by "-", so the values 1
        // and "a" give "1-a-". Values are compared by this text, so Integer 1 and String "1"
        // produce the same key. The key is never null, which the ConcurrentHashMap requires.
        StringBuilder keyBuilder = new StringBuilder();
        try {
            for (String field : fields) {
                keyBuilder.append(ReflectUtil.getFieldValue(item, field))
                        .append("-");
            }
        } catch (Exception e) {
            throw new Exception(e);
        }

        return keyBuilder.toString();
    }

    /**
     * 按指定字段将列表转换为Map
     */
    public static <T, K> Map<K, T> toMapByField(List<T> list, Function<? super T, ? extends K> keyExtractor) {
        // Collectors.toMap throws IllegalStateException when two elements give the same key, and
        // NullPointerException for a null element, since the element is the map value.
        return list.stream()
                .collect(Collectors.toMap(
                        keyExtractor,
                        item -> item));
    }

    /**
     * 按指定字段分组
     */
    public static <T, K> Map<K, List<T>> groupByField(List<T> list, Function<? super T, ? extends K> keyExtractor) {
        // Each group's list keeps the source order. groupingBy throws NullPointerException if the
        // extractor returns null for any element.
        return list.stream()
                .collect(Collectors.groupingBy(keyExtractor));
    }

    /**
     * 按函数指定字段收集字段信息列表
     *
     * @param list 列表
     * @param function 字段函数
     * @param <T> 对象泛型
     * @param <K> 指定字段泛型
     */
    public static <T, K> List<K> getFieldList(List<T> list, Function<T,K> function) {
        // Produces one value per element in list order; null results are kept.
        return list.stream()
                .map(function)
                .collect(Collectors.toList());
    }

    /**
     * 按多个字段收集信息列表
     */
    public static List<Object> getMultipleFieldList(List<?> list, String... fields) {
        // Values are flattened item by item, in field order within each item: items A, B with
        // fields x, y give [A.x, A.y, B.x, B.y].
        return list.stream()
                .flatMap(item -> Arrays.stream(fields)
                        .map(field -> ReflectUtil.getFieldValue(item, field))
                )
                .collect(Collectors.toList());
    }


    /**
     * 截取集合的部分
     *
     * @param list  被截取的数组
     * @param start 开始位置（包含）
     * @param end   结束位置（不包含）
     * @return 截取后的数组，当开始位置超过最大时，返回空的List
     */
    public static <T> List<T> sub(List<T> list, int start, int end) {
        return sub(list, start, end, 1);
    }

    /**
     * 截取集合的部分
     *
     * @param list  被截取的数组
     * @param start 开始位置（包含）
     * @param end   结束位置（不包含）
     * @param step  步进
     * @return 截取后的数组，当开始位置超过最大时，返回空的List
     */
    public static <T> List<T> sub(List<T> list, int start, int end, int step) {
        // A null list returns null rather than an empty list, and an empty list returns a new
        // empty list.
        if (list == null) {
            return null;
        }
        if (list.isEmpty()) {
            return new ArrayList<>(0);
        }

        final int size = list.size();
        // Negative indices count once from the end: with size 5, a start of -2 becomes 3.
        if (start < 0) {
            start += size;
        }
        if (end < 0) {
            end += size;
        }
        // A start at exactly the size yields an empty result before any other adjustment.
        if (start == size) {
            return new ArrayList<>(0);
        }
        // Reversed bounds are swapped, so sub(list, 4, 1) behaves like sub(list, 1, 4).
        if (start > end) {
            int tmp = start;
            start = end;
            end = tmp;
        }
        // An end past the size is clamped: with size 5, start 2 and end 9 become 2 to 5. If start
        // is also out of range, the result is empty.
        if (end > size) {
            if (start >= size) {
                return new ArrayList<>(0);
            }
            end = size;
        }

        // Steps of zero or below are treated as 1, so the loop always moves forward.
        if (step <= 1) {
            step = 1;
        }

        final List<T> result = new ArrayList<>();
        // With size 6, start 0, end 6 and step 2, indices 0, 2 and 4 are copied into a new list.
        // On a LinkedList each get walks from an end.
        for (int i = start; i < end; i += step) {
            result.add(list.get(i));
        }
        return result;
    }
}
