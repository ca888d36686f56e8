/*
 * Reads only part of GraphQL. Variable definitions are skipped rather than checked, argument
 * values are read one token at a time, and fields are looked up with no schema. A field the schema
 * would reject therefore gets whatever the resolver returns instead of a validation error.
 */
package dosh.schema.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in part of the rewards GraphQL server (see RewardsGraphQLServer): reads the operation and
 * fragment definitions of a request's document and shapes an answer as the operation's selection
 * set, taking the values from JSON objects.
 */
final class GraphQLDocument {
    /** One selection: a field (name set), a fragment spread (spread set) or an inline fragment. */
    static final class Selection {
        String alias;
        String name;
        Map<String, String> args = new LinkedHashMap<>();
        List<Selection> selections;
        String spread;
        String typeCondition;
        String includeIf;
        String skipIf;
    }

    static final class Definition {
        String kind;
        String name;
        String typeCondition;
        List<Selection> selections;
    }

    private static final Pattern TOKEN = Pattern.compile(
            "\\.\\.\\.|[{}():,!\\[\\]$=@]|\"(?:[^\"\\\\]|\\\\.)*\"|[A-Za-z_][A-Za-z0-9_]*|-?\\d+(?:\\.\\d+)?");
    private final List<String> tokens = new ArrayList<>();
    private int position;
    final Map<String, Definition> operations = new HashMap<>();
    final Map<String, Definition> fragments = new HashMap<>();

    GraphQLDocument(String text) {
        Matcher matcher = TOKEN.matcher(text);
        while (matcher.find()) {
            tokens.add(matcher.group());
        }
        while (position < tokens.size()) {
            Definition definition = new Definition();
            definition.kind = next();
            if (definition.kind.equals("{")) {
                position--;
                definition.kind = "query";
            } else {
                definition.name = next();
            }
            if (definition.kind.equals("fragment")) {
                expect("on");
                definition.typeCondition = next();
                definition.selections = selectionSet();
                fragments.put(definition.name, definition);
                continue;
            }
            // The variable definitions are skipped whole, so a default such as $x: Boolean = true
            // is never applied and variable types are never checked, unlike GraphQL, which fills
            // in defaults and rejects variables of the wrong type.
            if (peek().equals("(")) {
                skipBalanced("(", ")");
            }
            definition.selections = selectionSet();
            operations.put(definition.name, definition);
        }
    }

    private String peek() {
        return position < tokens.size() ? tokens.get(position) : "";
    }

    private String next() {
        return tokens.get(position++);
    }

    private void expect(String token) {
        String found = next();
        if (!found.equals(token)) {
            throw new IllegalArgumentException("Syntax Error: expected " + token + ", found " + found);
        }
    }

    private void skipBalanced(String open, String close) {
        int depth = 0;
        do {
            String token = next();
            if (token.equals(open)) depth++;
            if (token.equals(close)) depth--;
        } while (depth > 0);
    }

    private List<Selection> selectionSet() {
        expect("{");
        List<Selection> out = new ArrayList<>();
        while (!peek().equals("}")) {
            Selection selection = new Selection();
            if (peek().equals("...")) {
                next();
                if (peek().equals("on")) {
                    next();
                    selection.typeCondition = next();
                    directives(selection);
                    selection.selections = selectionSet();
                } else {
                    selection.spread = next();
                    directives(selection);
                }
            } else {
                selection.alias = next();
                selection.name = selection.alias;
                if (peek().equals(":")) {
                    next();
                    selection.name = next();
                }
                if (peek().equals("(")) {
                    next();
                    while (!peek().equals(")")) {
                        String key = next();
                        expect(":");
                        // Only a one-token value or a $variable is read here, whereas GraphQL also
                        // allows list and object literals such as [A, B] as argument values.
                        String value = next();
                        if (value.equals("$")) value = "$" + next();
                        selection.args.put(key, value);
                        if (peek().equals(",")) next();
                    }
                    next();
                }
                directives(selection);
                if (peek().equals("{")) {
                    selection.selections = selectionSet();
                }
            }
            out.add(selection);
        }
        next();
        return out;
    }

    private void directives(Selection selection) {
        while (peek().equals("@")) {
            next();
            String directive = next();
            expect("(");
            expect("if");
            expect(":");
            String value = next();
            if (value.equals("$")) value = "$" + next();
            expect(")");
            if (directive.equals("include")) selection.includeIf = value;
            if (directive.equals("skip")) selection.skipIf = value;
        }
    }

    /** Resolves a field's value from its parent object, its arguments and the server's data. */
    interface Resolver {
        JsonElement resolve(JsonObject parent, Selection field, Map<String, JsonElement> arguments);
    }

    /** Answers the selection set of {@code operationName} over {@code root}. */
    JsonObject execute(String operationName, JsonObject root, JsonObject variables,
                       Map<String, List<String>> supertypes, Resolver resolver) {
        // With no operation name this takes whichever operation the HashMap yields first, and with
        // no operations it throws NoSuchElementException; GraphQL instead requires an operation
        // name when a document holds more than one operation.
        Definition operation = operationName != null ? operations.get(operationName)
                : operations.values().iterator().next();
        if (operation == null) {
            throw new IllegalArgumentException("Unknown operation named \"" + operationName + "\".");
        }
        return shape(root, operation.selections, variables, supertypes, resolver);
    }

    private JsonObject shape(JsonObject value, List<Selection> selections, JsonObject variables,
                             Map<String, List<String>> supertypes, Resolver resolver) {
        JsonObject out = new JsonObject();
        collect(value, selections, variables, supertypes, resolver, out);
        return out;
    }

    private void collect(JsonObject value, List<Selection> selections, JsonObject variables,
                         Map<String, List<String>> supertypes, Resolver resolver, JsonObject out) {
        String typename = value.has("__typename") ? value.get("__typename").getAsString() : null;
        for (Selection selection : selections) {
            if (!included(selection, variables)) continue;
            if (selection.spread != null || selection.typeCondition != null) {
                Definition fragment = selection.spread != null ? fragments.get(selection.spread) : null;
                String condition = fragment != null ? fragment.typeCondition : selection.typeCondition;
                if (fragment == null && selection.spread != null) {
                    throw new IllegalArgumentException("Unknown fragment \"" + selection.spread + "\".");
                }
                if (applies(condition, typename, supertypes)) {
                    collect(value, fragment != null ? fragment.selections : selection.selections,
                            variables, supertypes, resolver, out);
                }
                continue;
            }
            JsonElement fieldValue = resolver.resolve(value, selection, arguments(selection, variables));
            JsonElement shaped = shapeValue(fieldValue, selection, variables, supertypes, resolver);
            if (out.has(selection.alias) && shaped.isJsonObject() && out.get(selection.alias).isJsonObject()) {
                for (Map.Entry<String, JsonElement> entry : shaped.getAsJsonObject().entrySet()) {
                    out.getAsJsonObject(selection.alias).add(entry.getKey(), entry.getValue());
                }
            } else {
                out.add(selection.alias, shaped);
            }
        }
    }

    private JsonElement shapeValue(JsonElement value, Selection field, JsonObject variables,
                                   Map<String, List<String>> supertypes, Resolver resolver) {
        if (value == null || value.isJsonNull()) return JsonNull.INSTANCE;
        if (field.selections == null) return value;
        if (value.isJsonArray()) {
            JsonArray out = new JsonArray();
            for (JsonElement item : value.getAsJsonArray()) {
                out.add(shapeValue(item, field, variables, supertypes, resolver));
            }
            return out;
        }
        return shape(value.getAsJsonObject(), field.selections, variables, supertypes, resolver);
    }

    private static boolean applies(String condition, String typename, Map<String, List<String>> supertypes) {
        if (condition.equals(typename)) return true;
        List<String> parents = supertypes.get(typename);
        return parents != null && parents.contains(condition);
    }

    private static boolean included(Selection selection, JsonObject variables) {
        if (selection.includeIf != null && !truth(selection.includeIf, variables)) return false;
        return selection.skipIf == null || !truth(selection.skipIf, variables);
    }

    private static boolean truth(String value, JsonObject variables) {
        if (value.startsWith("$")) {
            JsonElement variable = variables.get(value.substring(1));
            return variable != null && !variable.isJsonNull() && variable.getAsBoolean();
        }
        return Boolean.parseBoolean(value);
    }

    static Map<String, JsonElement> arguments(Selection field, JsonObject variables) {
        Map<String, JsonElement> out = new HashMap<>();
        for (Map.Entry<String, String> entry : field.args.entrySet()) {
            String value = entry.getValue();
            if (value.startsWith("$")) {
                JsonElement variable = variables.get(value.substring(1));
                out.put(entry.getKey(), variable == null ? JsonNull.INSTANCE : variable);
            } else if (value.startsWith("\"")) {
                out.put(entry.getKey(), new JsonPrimitive(value.substring(1, value.length() - 1)));
            } else if (value.equals("true") || value.equals("false")) {
                out.put(entry.getKey(), new JsonPrimitive(Boolean.parseBoolean(value)));
            } else {
                // Numbers and enum values become JSON strings here: an Int literal 10 arrives as
                // the string "10". GraphQL would coerce it to the number 10.
                out.put(entry.getKey(), new JsonPrimitive(value));
            }
        }
        return out;
    }
}
