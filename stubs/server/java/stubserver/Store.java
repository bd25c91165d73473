// Stand-in for the app's backend (not the real service): in-memory tables from seed.json served through
// graphql-java over schema.graphqls, with Hasura-like filters, ordering, mutations and per-user state.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import graphql.ExecutionInput;
import graphql.GraphQL;
import graphql.GraphqlErrorBuilder;
import graphql.execution.DataFetcherResult;
import graphql.language.StringValue;
import graphql.schema.*;
import graphql.schema.idl.RuntimeWiring;
import graphql.schema.idl.SchemaGenerator;
import graphql.schema.idl.SchemaParser;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAccessor;
import java.time.temporal.TemporalQueries;
import java.util.*;
import java.util.function.Function;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

final class Store {
    static final Gson GSON = new GsonBuilder().serializeNulls().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
    /** Tables holding per-user rows (column user_id, filled from the token); the user table is keyed by id. */
    static final Set<String> USER_TABLES = Set.of("saved_coach_programme", "saved_commitment", "started_coach_programme",
            "completed_coach_session", "saved_new_journey", "saved_practice", "completed_practice", "started_practice", "question_answer");
    static final Map<String, List<String>> UNIQUE = Map.of("user", List.of("id"),
            "saved_coach_programme", List.of("user_id", "coach_programme_id"), "saved_commitment", List.of("user_id", "coach_programme_id"),
            "started_coach_programme", List.of("user_id", "coach_programme_id"), "saved_new_journey", List.of("user_id", "new_journey_id"),
            "saved_practice", List.of("user_id", "practice_id"));
    static final Map<String, String> FK = Map.of("coach_programme_id", "coach_programme", "coach_session_id", "coach_programme_sessions",
            "new_journey_id", "new_journey", "practice_id", "practice", "question_id", "question", "question_option_id", "question_option");
    private static final Pattern UUID_RE = Pattern.compile("(?i)[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}");
    private static final DateTimeFormatter DATE_TO_STRING = DateTimeFormatter.ofPattern("EEE MMM d HH:mm:ss zzz yyyy", Locale.US);
    private static final Object NONE = new Object();

    static final class Failure extends RuntimeException {
        final String code;
        Failure(String code, String message) { super(message); this.code = code; }
    }

    private final GraphQLSchema schema;
    private final GraphQL graphQL;
    private Map<String, List<Map<String, Object>>> tables;
    private Map<String, Map<String, Object>> defaults;
    Map<String, Object> remoteConfig;

    Store(String sdl) {
        RuntimeWiring wiring = RuntimeWiring.newRuntimeWiring()
                .scalar(scalar("uuid", Store::uuid)).scalar(scalar("timestamp", Store::timestamp)).scalar(scalar("timestamptz", Store::timestamp))
                .codeRegistry(GraphQLCodeRegistry.newCodeRegistry().defaultDataFetcher(DataFetcherFactories.useDataFetcher(this::fetch)))
                .build();
        schema = new SchemaGenerator().makeExecutableSchema(new SchemaParser().parse(sdl), wiring);
        graphQL = GraphQL.newGraphQL(schema).build();
    }

    @SuppressWarnings("unchecked")
    synchronized void load(String seedJson) {
        Map<String, Object> seed = GSON.fromJson(seedJson, Map.class);
        defaults = (Map<String, Map<String, Object>>) seed.remove("defaults");
        remoteConfig = (Map<String, Object>) seed.remove("remote_config");
        tables = new HashMap<>();
        seed.forEach((k, v) -> tables.put(k, (List<Map<String, Object>>) v));
    }

    synchronized Map<String, Object> execute(String query, String operationName, Map<String, Object> variables, String uid) {
        ExecutionInput in = ExecutionInput.newExecutionInput().query(query).operationName(operationName)
                .variables(variables == null ? Map.of() : variables).graphQLContext(Map.of("uid", uid)).build();
        return graphQL.execute(in).toSpecification();
    }

    @SuppressWarnings("unchecked")
    synchronized List<Map<String, Object>> rows(String table) {
        return GSON.fromJson(GSON.toJson(table(table)), List.class);
    }

    // ---------- GraphQL field resolution ----------

    @SuppressWarnings("unchecked")
    private Object fetch(DataFetchingEnvironment env) {
        String uid = env.getGraphQlContext().get("uid");
        String parent = ((GraphQLObjectType) env.getParentType()).getName();
        String field = env.getFieldDefinition().getName();
        String type = typeName(env.getFieldType());
        try {
            if (parent.equals("mutation_root")) return mutate(field, env.getArguments(), uid);
            Object v = parent.equals("query_root") ? visible(field, uid) : value(parent, env.getSource(), field, uid);
            return v instanceof List ? select(type, (List<Map<String, Object>>) v, env.getArguments(), uid) : v;
        } catch (Failure f) {
            return DataFetcherResult.newResult().error(GraphqlErrorBuilder.newError(env).message("%s", f.getMessage())
                    .extensions(Map.of("code", f.code)).build()).build();
        }
    }

    /** A field's value on a row: a per-user flag, a relation (@ref/@has in the schema) or the stored column. */
    @SuppressWarnings("unchecked")
    private Object value(String type, Map<String, Object> row, String field, String uid) {
        Object v = derived(type + "." + field, row, uid);
        if (v != NONE) return v;
        GraphQLFieldDefinition def = fieldDef(type, field);
        if (def != null) {
            String target = typeName(def.getType());
            GraphQLAppliedDirective ref = def.getAppliedDirective("ref"), has = def.getAppliedDirective("has");
            if (ref != null) {
                Object key = row.get((String) ref.getArgument("key").getValue());
                GraphQLAppliedDirectiveArgument to = ref.getArgument("to");
                String col = to == null || to.getValue() == null ? "id" : to.getValue();
                return key == null ? null : table(target).stream().filter(r -> key.equals(r.get(col))).findFirst().orElse(null);
            }
            if (has != null) return where(target, has.getArgument("fk").getValue(), row.get("id"));
        }
        return row.get(field);
    }

    /** Flags computed from the user's own rows. */
    private Object derived(String key, Map<String, Object> r, String uid) {
        Object id = r.get("id");
        switch (key) {
            case "coach_programme.is_started": return owns(uid, "started_coach_programme", "coach_programme_id", id);
            case "coach_programme.is_saved": return owns(uid, "saved_coach_programme", "coach_programme_id", id);
            case "coach_programme.agreement_presented": return owns(uid, "saved_commitment", "coach_programme_id", id);
            case "coach_programme.is_completed": {
                List<Map<String, Object>> s = where("coach_programme_sessions", "coach_programme_id", id);
                return !s.isEmpty() && s.stream().allMatch(x -> owns(uid, "completed_coach_session", "coach_session_id", x.get("id")));
            }
            case "coach_programme_sessions.is_completed": return owns(uid, "completed_coach_session", "coach_session_id", id);
            case "practice.completed": return owns(uid, "completed_practice", "practice_id", id);
            case "practice.saved": return owns(uid, "saved_practice", "practice_id", id);
            case "practice.started": return owns(uid, "started_practice", "practice_id", id);
            case "practice.started_percentage": return lastOf(uid, "started_practice", "practice_id", id, "percentage");
            case "practice.started_media_step_id": return lastOf(uid, "started_practice", "practice_id", id, "media_step_id");
            case "new_journey.saved": return owns(uid, "saved_new_journey", "new_journey_id", id);
            case "question.answered": return owns(uid, "question_answer", "question_id", id);
            case "question_option.is_selected": return owns(uid, "question_answer", "question_option_id", id);
            case "question_option.percentage": {
                long all = where("question_answer", "question_id", r.get("question_id")).stream().filter(a -> a.get("question_option_id") != null).count();
                return all == 0 ? 0 : (int) Math.round(100.0 * where("question_answer", "question_option_id", id).size() / all);
            }
            case "user.last_started_practice": return lastOf(uid, "started_practice", null, null, "practice_id");
            case "user.last_started_practice_new_journey": return lastOf(uid, "started_practice", null, null, "new_journey_id");
            default: return NONE;
        }
    }

    private boolean owns(String uid, String table, String col, Object id) {
        return table(table).stream().anyMatch(r -> uid.equals(r.get("user_id")) && Objects.equals(id, r.get(col)));
    }

    private Object lastOf(String uid, String table, String col, Object id, String out) {
        Object v = null;
        for (Map<String, Object> r : table(table))
            if (uid.equals(r.get("user_id")) && (col == null || Objects.equals(id, r.get(col)))) v = r.get(out);
        return v;
    }

    // ---------- where / order_by / limit / offset ----------

    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> select(String type, List<Map<String, Object>> rows, Map<String, Object> args, String uid) {
        Map<String, Object> w = (Map<String, Object>) args.get("where");
        List<Map<String, Object>> out = rows.stream().filter(r -> w == null || matches(type, r, w, uid)).collect(Collectors.toList());
        List<Map<String, Object>> orderBy = (List<Map<String, Object>>) args.get("order_by");
        if (orderBy != null) {
            Comparator<Map<String, Object>> c = (a, b) -> 0;
            for (Map<String, Object> o : orderBy)
                for (Map.Entry<String, Object> e : o.entrySet()) {
                    boolean desc = "desc".equals(e.getValue());
                    boolean ts = isTimestamp(type, e.getKey());
                    Function<Map<String, Object>, Object> key = r -> value(type, r, e.getKey(), uid);
                    c = c.thenComparing((a, b) -> { // nulls last ascending, first descending (PostgreSQL)
                        Object x = key.apply(a), y = key.apply(b);
                        if (x == null || y == null) return x == y ? 0 : (x == null ? 1 : -1) * (desc ? -1 : 1);
                        return compare(x, y, ts) * (desc ? -1 : 1);
                    });
                }
            out.sort(c);
        }
        int offset = args.get("offset") == null ? 0 : (Integer) args.get("offset");
        Integer limit = (Integer) args.get("limit");
        return out.stream().skip(offset).limit(limit == null ? Long.MAX_VALUE : Math.max(0, limit)).collect(Collectors.toList());
    }

    @SuppressWarnings("unchecked")
    boolean matches(String type, Map<String, Object> row, Map<String, Object> where, String uid) {
        for (Map.Entry<String, Object> e : where.entrySet()) {
            Object c = e.getValue();
            if (c == null) continue;
            boolean ok;
            switch (e.getKey()) {
                case "_and": ok = ((List<Map<String, Object>>) c).stream().allMatch(x -> matches(type, row, x, uid)); break;
                case "_or": ok = ((List<Map<String, Object>>) c).stream().anyMatch(x -> matches(type, row, x, uid)); break;
                case "_not": ok = !matches(type, row, (Map<String, Object>) c, uid); break;
                default: {
                    GraphQLFieldDefinition def = fieldDef(type, e.getKey());
                    Object v = value(type, row, e.getKey(), uid);
                    if (def != null && GraphQLTypeUtil.unwrapAll(def.getType()) instanceof GraphQLObjectType) {
                        String t = typeName(def.getType());
                        ok = v instanceof List ? ((List<Map<String, Object>>) v).stream().anyMatch(x -> matches(t, x, (Map<String, Object>) c, uid))
                                : v != null && matches(t, (Map<String, Object>) v, (Map<String, Object>) c, uid);
                    } else ok = test(v, (Map<String, Object>) c, isTimestamp(type, e.getKey()));
                }
            }
            if (!ok) return false;
        }
        return true;
    }

    /** One column comparison; a null operand leaves the condition out (Hasura's v1 null collapse). */
    @SuppressWarnings("unchecked")
    private static boolean test(Object v, Map<String, Object> ops, boolean ts) {
        for (Map.Entry<String, Object> op : ops.entrySet()) {
            Object a = op.getValue();
            if (a == null) continue;
            boolean ok;
            switch (op.getKey()) {
                case "_eq": ok = v != null && compare(v, a, ts) == 0; break;
                case "_neq": ok = v != null && compare(v, a, ts) != 0; break;
                case "_in": ok = v != null && ((List<Object>) a).stream().anyMatch(x -> compare(v, x, ts) == 0); break;
                case "_lte": ok = v != null && compare(v, a, ts) <= 0; break;
                case "_gte": ok = v != null && compare(v, a, ts) >= 0; break;
                // The pattern runs as a Java regular expression rather than a PostgreSQL POSIX
                // one, so constructs the two read differently, such as [[:alpha:]], match
                // otherwise here.
                case "_iregex": ok = v != null && Pattern.compile((String) a, Pattern.CASE_INSENSITIVE).matcher(v.toString()).find(); break;
                // Hasura also accepts operators such as _lt, _gt, _nin, _is_null, _like and
                // _ilike; here each of them reaches this branch and the field fails with
                // validation-failed.
                default: throw new Failure("validation-failed", "unsupported operator " + op.getKey());
            }
            if (!ok) return false;
        }
        return true;
    }

    private static int compare(Object a, Object b, boolean ts) {
        if (ts) return instant(a.toString()).compareTo(instant(b.toString()));
        if (a instanceof Number && b instanceof Number) return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        if (a instanceof Boolean && b instanceof Boolean) return Boolean.compare((Boolean) a, (Boolean) b);
        return a.toString().compareTo(b.toString());
    }

    private boolean isTimestamp(String type, String field) {
        GraphQLFieldDefinition def = fieldDef(type, field);
        return def != null && typeName(def.getType()).startsWith("timestamp");
    }

    // ---------- mutations ----------

    @SuppressWarnings("unchecked")
    private Object mutate(String field, Map<String, Object> args, String uid) {
        if (field.startsWith("insert_") && field.endsWith("_one"))
            return insert(field.substring(7, field.length() - 4), List.of((Map<String, Object>) args.get("object")), uid).get(0);
        List<Map<String, Object>> rows;
        if (field.startsWith("insert_")) {
            rows = insert(field.substring(7), (List<Map<String, Object>>) args.get("objects"), uid);
        } else {
            String table = field.substring(7);
            rows = select(table, visible(table, uid), Map.of("where", args.get("where")), uid);
            if (field.startsWith("delete_")) {
                Set<Map<String, Object>> gone = Collections.newSetFromMap(new IdentityHashMap<>());
                gone.addAll(rows);
                table(table).removeIf(gone::contains);
            } else {
                // Only _set is applied: update operators Hasura also offers, such as _inc, are
                // ignored, while the matched rows still count in affected_rows and come back
                // unchanged.
                Map<String, Object> set = (Map<String, Object>) args.get("_set");
                if (set != null) {
                    checkForeignKeys(table, set);
                    rows.forEach(r -> r.putAll(set));
                }
            }
        }
        Map<String, Object> out = new HashMap<>();
        out.put("affected_rows", rows.size());
        out.put("returning", rows);
        return out;
    }

    private List<Map<String, Object>> insert(String table, List<Map<String, Object>> objects, String uid) {
        List<Map<String, Object>> made = new ArrayList<>();
        for (Map<String, Object> o : objects) {
            Map<String, Object> row = new LinkedHashMap<>(defaults.getOrDefault(table, Map.of()));
            row.putAll(o);
            if (table.equals("user")) row.put("id", uid);
            else row.put("user_id", uid);
            row.putIfAbsent("id", UUID.randomUUID().toString());
            checkForeignKeys(table, row);
            List<String> key = UNIQUE.getOrDefault(table, List.of("id"));
            Function<Map<String, Object>, List<Object>> k = r -> key.stream().map(r::get).collect(Collectors.toList());
            // An on_conflict argument is never read, so an insert that Hasura would turn into an
            // update or skip fails here with constraint-violation instead.
            if (table(table).stream().anyMatch(r -> k.apply(r).equals(k.apply(row))) || made.stream().anyMatch(r -> k.apply(r).equals(k.apply(row))))
                throw new Failure("constraint-violation", "Uniqueness violation. duplicate key value violates unique constraint \"" + table + "_pkey\"");
            made.add(row);
        }
        table(table).addAll(made);
        return made;
    }

    private void checkForeignKeys(String table, Map<String, Object> row) {
        FK.forEach((col, target) -> {
            Object v = row.get(col);
            if (v != null && table(target).stream().noneMatch(r -> v.equals(r.get("id"))))
                throw new Failure("constraint-violation", "Foreign key violation. insert or update on table \"" + table
                        + "\" violates foreign key constraint \"" + table + "_" + col + "_fkey\"");
        });
    }

    // ---------- helpers for the functions and tests ----------

    synchronized void removeProgress(String uid, String programmeId) {
        Set<Object> sessions = where("coach_programme_sessions", "coach_programme_id", programmeId).stream().map(r -> r.get("id")).collect(Collectors.toSet());
        table("started_coach_programme").removeIf(r -> uid.equals(r.get("user_id")) && programmeId.equals(r.get("coach_programme_id")));
        table("completed_coach_session").removeIf(r -> uid.equals(r.get("user_id")) && sessions.contains(r.get("coach_session_id")));
    }

    synchronized void deleteUser(String uid) {
        table("user").removeIf(r -> uid.equals(r.get("id")));
        USER_TABLES.forEach(t -> table(t).removeIf(r -> uid.equals(r.get("user_id"))));
    }

    /** Grants a subscription to the user's row; false when the user has no row. */
    synchronized boolean grantSubscription(String uid) {
        Map<String, Object> user = table("user").stream().filter(r -> uid.equals(r.get("id"))).findFirst().orElse(null);
        if (user == null) return false;
        user.put("status", "PROMOTIONAL");
        user.put("subscription_end_date", LocalDateTime.now(ZoneOffset.UTC).plusDays(365).truncatedTo(ChronoUnit.SECONDS).toString());
        return true;
    }

    synchronized String config(String key) {
        return table("app_config").stream().filter(r -> key.equals(r.get("key"))).map(r -> (String) r.get("value")).findFirst().orElse(null);
    }

    private List<Map<String, Object>> visible(String table, String uid) {
        if (table.equals("user")) return where(table, "id", uid);
        return USER_TABLES.contains(table) ? where(table, "user_id", uid) : table(table);
    }

    private List<Map<String, Object>> where(String table, String col, Object v) {
        return table(table).stream().filter(r -> v != null && v.equals(r.get(col))).collect(Collectors.toList());
    }

    private List<Map<String, Object>> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    private GraphQLFieldDefinition fieldDef(String type, String field) {
        GraphQLObjectType t = schema.getObjectType(type);
        return t == null ? null : t.getFieldDefinition(field);
    }

    private static String typeName(GraphQLType t) {
        return ((GraphQLNamedType) GraphQLTypeUtil.unwrapAll(t)).getName();
    }

    // ---------- scalars ----------

    private static GraphQLScalarType scalar(String name, Function<String, String> parse) {
        return GraphQLScalarType.newScalar().name(name).coercing(new Coercing<Object, Object>() {
            @Override public Object serialize(Object v, graphql.GraphQLContext c, Locale l) { return v.toString(); }
            @Override public Object parseValue(Object v, graphql.GraphQLContext c, Locale l) {
                try { return parse.apply((String) v); }
                catch (RuntimeException e) { throw new CoercingParseValueException("invalid input syntax for type " + name + ": \"" + v + "\""); }
            }
            @Override public Object parseLiteral(graphql.language.Value<?> v, graphql.execution.CoercedVariables vars, graphql.GraphQLContext c, Locale l) {
                try { return parse.apply(((StringValue) v).getValue()); }
                catch (RuntimeException e) { throw new CoercingParseLiteralException("invalid input syntax for type " + name + ": " + v); }
            }
        }).build();
    }

    private static String uuid(String s) {
        // Only the hyphenated 8-4-4-4-12 form passes here, while PostgreSQL's uuid type also
        // accepts the digits without hyphens or wrapped in braces.
        if (!UUID_RE.matcher(s).matches()) throw new IllegalArgumentException(s);
        return s.toLowerCase(Locale.ROOT);
    }

    /** ISO (zone-less = UTC) or java.util.Date.toString() text, returned as zone-less UTC ISO text. */
    private static String timestamp(String s) {
        // The result carries no offset and drops zero seconds (an input of 2024-05-01T10:00:00Z
        // becomes 2024-05-01T10:00), whereas Hasura returns timestamptz text with an offset such
        // as +00:00.
        return LocalDateTime.ofInstant(instant(s), ZoneOffset.UTC).toString();
    }

    static Instant instant(String s) {
        boolean iso = Character.isDigit(s.charAt(0));
        TemporalAccessor t = (iso ? DateTimeFormatter.ISO_DATE_TIME : DATE_TO_STRING).parse(iso ? s.replace(' ', 'T') : s);
        ZoneId z = t.query(TemporalQueries.zone());
        return LocalDateTime.from(t).atZone(z == null ? ZoneOffset.UTC : z).toInstant();
    }
}
