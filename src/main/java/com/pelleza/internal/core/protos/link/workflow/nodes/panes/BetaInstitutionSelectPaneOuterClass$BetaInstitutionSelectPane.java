package com.pelleza.internal.core.protos.link.workflow.nodes.panes;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.pelleza.internal.ListItemOrBuilder;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Objects;

public final class BetaInstitutionSelectPaneOuterClass$BetaInstitutionSelectPane extends GeneratedMessageLite<
        BetaInstitutionSelectPaneOuterClass$BetaInstitutionSelectPane,
        BetaInstitutionSelectPaneOuterClass$BetaInstitutionSelectPane.Builder> implements
        MessageLiteOrBuilder {
  private BetaInstitutionSelectPaneOuterClass$BetaInstitutionSelectPane() {
  }

  public static final class Actions extends GeneratedMessageLite<Actions, Actions.Builder>
      implements MessageLiteOrBuilder {
    private Actions() {
    }

    public static final class TapEndOfResultsAction extends GeneratedMessageLite<
            TapEndOfResultsAction,
            TapEndOfResultsAction.Builder> implements MessageLiteOrBuilder {
      private TapEndOfResultsAction() {
      }

      @java.lang.Override
      public final Object dynamicMethod(MethodToInvoke method, Object arg0,
                                        Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new TapEndOfResultsAction();
          }

          case NEW_BUILDER: {
            return new Builder();
          }

          case BUILD_MESSAGE_INFO: {
            final String info =
                "\u0000\u0000";

            return newMessageInfo(DEFAULT_INSTANCE, info, null);
          }

          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }

          case GET_PARSER: {
            Parser<TapEndOfResultsAction> tmpParser = PARSER;

            if (tmpParser == null) {
              synchronized (TapEndOfResultsAction.class) {
                tmpParser = PARSER;

                if (tmpParser == null) {
                  tmpParser = new DefaultInstanceBasedParser<TapEndOfResultsAction>(
                      DEFAULT_INSTANCE);

                  PARSER = tmpParser;
                }
              }
            }

            return tmpParser;
          }

          case GET_MEMOIZED_IS_INITIALIZED: {
            return (byte) 1;
          }

          case SET_MEMOIZED_IS_INITIALIZED: {
            return null;
          }

          default:
            throw new UnsupportedOperationException();
        }
      }

      public static final class Builder extends GeneratedMessageLite.Builder<
              TapEndOfResultsAction,
          TapEndOfResultsAction.Builder> implements MessageLiteOrBuilder {
        public Builder() {
          super(DEFAULT_INSTANCE);
        }
      }

      public static TapEndOfResultsAction parseFrom(ByteBuffer data) throws
          InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
      }

      public static TapEndOfResultsAction parseFrom(ByteBuffer data,
          ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static TapEndOfResultsAction parseFrom(ByteString data) throws
          InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
      }

      public static TapEndOfResultsAction parseFrom(ByteString data,
          ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      private static final TapEndOfResultsAction DEFAULT_INSTANCE;

      private volatile static Parser<TapEndOfResultsAction> PARSER;

      static {
        DEFAULT_INSTANCE = new TapEndOfResultsAction();
        GeneratedMessageLite.registerDefaultInstance(TapEndOfResultsAction.class, DEFAULT_INSTANCE);
      }

      public static TapEndOfResultsAction parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
      }

      public static TapEndOfResultsAction parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static TapEndOfResultsAction parseFrom(InputStream input)
          throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
      }

      public static TapEndOfResultsAction parseFrom(InputStream input,
          ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static TapEndOfResultsAction parseFrom(CodedInputStream input)
          throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
      }

      public static TapEndOfResultsAction parseFrom(CodedInputStream input,
          ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static TapEndOfResultsAction parseDelimitedFrom(InputStream input)
          throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }

      public static TapEndOfResultsAction parseDelimitedFrom(InputStream input,
          ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
      }

      public static Builder newBuilder(TapEndOfResultsAction prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static TapEndOfResultsAction getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public static Parser<TapEndOfResultsAction> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
    }

    public static final class ExitAction extends
        GeneratedMessageLite<ExitAction, ExitAction.Builder> implements MessageLiteOrBuilder {
      private ExitAction() {
      }

      @java.lang.Override
      public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new ExitAction();
          }

          case NEW_BUILDER: {
            return new Builder();
          }

          case BUILD_MESSAGE_INFO: {
            final String info =
                "\u0000\u0000";

            return newMessageInfo(DEFAULT_INSTANCE, info, null);
          }

          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }

          case GET_PARSER: {
            Parser<ExitAction> tmpParser = PARSER;

            if (tmpParser == null) {
              synchronized (ExitAction.class) {
                tmpParser = PARSER;

                if (tmpParser == null) {
                  tmpParser = new DefaultInstanceBasedParser<ExitAction>(
                      DEFAULT_INSTANCE);

                  PARSER = tmpParser;
                }
              }
            }

            return tmpParser;
          }

          case GET_MEMOIZED_IS_INITIALIZED: {
            return (byte) 1;
          }

          case SET_MEMOIZED_IS_INITIALIZED: {
            return null;
          }

          default:
            throw new UnsupportedOperationException();
        }
      }

      public static final class Builder extends GeneratedMessageLite.Builder<ExitAction, Builder>
          implements MessageLiteOrBuilder {
        public Builder() {
          super(DEFAULT_INSTANCE);
        }
      }

      public static ExitAction parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
      }

      public static ExitAction parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      private static final ExitAction DEFAULT_INSTANCE;

      private volatile static Parser<ExitAction> PARSER;

      static {
        DEFAULT_INSTANCE = new ExitAction();
        GeneratedMessageLite.registerDefaultInstance(ExitAction.class, DEFAULT_INSTANCE);
      }

      public static ExitAction parseFrom(ByteBuffer data) throws
          InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
      }

      public static ExitAction parseFrom(ByteBuffer data,
          ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static ExitAction parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
      }

      public static ExitAction parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static ExitAction parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
      }

      public static ExitAction parseFrom(InputStream input,
          ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static ExitAction parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
      }

      public static ExitAction parseFrom(CodedInputStream input,
          ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static ExitAction parseDelimitedFrom(InputStream input)
          throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }

      public static ExitAction parseDelimitedFrom(InputStream input,
          ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
      }

      public static Builder newBuilder(ExitAction prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static ExitAction getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public static Parser<ExitAction> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
    }

    public static final class SubmitAction extends GeneratedMessageLite<
            SubmitAction,
            SubmitAction.Builder> implements MessageLiteOrBuilder {
      private SubmitAction() {
      }

      @java.lang.Override
      public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new SubmitAction();
          }

          case NEW_BUILDER: {
            return new Builder();
          }

          case BUILD_MESSAGE_INFO: {
            final Object[] objects = new Object[] {
                "selectedId_",
            };

            final String info =
                "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208";

            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }

          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }

          case GET_PARSER: {
            Parser<SubmitAction> tmpParser = PARSER;

            if (tmpParser == null) {
              synchronized (SubmitAction.class) {
                tmpParser = PARSER;

                if (tmpParser == null) {
                  tmpParser = new DefaultInstanceBasedParser<SubmitAction>(
                      DEFAULT_INSTANCE);

                  PARSER = tmpParser;
                }
              }
            }

            return tmpParser;
          }

          case GET_MEMOIZED_IS_INITIALIZED: {
            return (byte) 1;
          }

          case SET_MEMOIZED_IS_INITIALIZED: {
            return null;
          }

          default:
            throw new UnsupportedOperationException();
        }
      }

      public static final int SELECTED_ID_FIELD_NUMBER = 1;

      private java.lang.String selectedId_ = "";

      public java.lang.String getSelectedId() {
        return selectedId_;
      }

      public ByteString getSelectedIdBytes() {
        return ByteString.copyFromUtf8(selectedId_);
      }

      private void setSelectedId(java.lang.String value) {
        Objects.requireNonNull(value);
        selectedId_ = value;
      }

      private void setSelectedIdBytes(com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        selectedId_ = value.toStringUtf8();
      }

      private void clearSelectedId() {
        selectedId_ = getDefaultInstance().getSelectedId();
      }

      public static SubmitAction parseFrom(ByteBuffer data) throws
          InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
      }

      public static final class Builder extends GeneratedMessageLite.Builder<SubmitAction, Builder>
          implements MessageLiteOrBuilder {
        public Builder() {
          super(DEFAULT_INSTANCE);
        }
      }

      public static SubmitAction parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
      }

      public static SubmitAction parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      private static final SubmitAction DEFAULT_INSTANCE;

      private volatile static Parser<SubmitAction> PARSER;

      static {
        DEFAULT_INSTANCE = new SubmitAction();
        GeneratedMessageLite.registerDefaultInstance(SubmitAction.class, DEFAULT_INSTANCE);
      }

      public static SubmitAction parseFrom(ByteBuffer data,
          ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static SubmitAction parseFrom(ByteString data) throws
          InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
      }

      public static SubmitAction parseFrom(ByteString data,
          ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static SubmitAction parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
      }

      public static SubmitAction parseFrom(InputStream input,
          ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static SubmitAction parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
      }

      public static SubmitAction parseFrom(CodedInputStream input,
          ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static SubmitAction parseDelimitedFrom(InputStream input)
          throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }

      public static SubmitAction parseDelimitedFrom(InputStream input,
          ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
      }

      public static Builder newBuilder(SubmitAction prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static SubmitAction getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public static Parser<SubmitAction> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
    }

    public enum ActionCase {
      SUBMIT(1),
      TAP_END_OF_RESULTS(2),
      EXIT(3),
      ACTION_NOT_SET(0);

      public final int value;

      private ActionCase(int value) {
        this.value = value;
      }

      @java.lang.Deprecated
      public static ActionCase valueOf(int value) {
        return forNumber(value);
      }

      public static ActionCase forNumber(int value) {
        switch (value) {
          case 1: return SUBMIT;
          case 2: return TAP_END_OF_RESULTS;
          case 3: return EXIT;
          case 0: return ACTION_NOT_SET;
          default: return null;
        }
      }

      public int getNumber() {
        return value;
      }
    }

    public static final int SUBMIT_FIELD_NUMBER = 1;

    public static final int TAP_END_OF_RESULTS_FIELD_NUMBER = 2;

    public static final int EXIT_FIELD_NUMBER = 3;

    // Which of the oneof fields is held in action_ (0 when none is set).
    private int actionCase_ = 0;

    private Object action_;

    public static final class Builder extends GeneratedMessageLite.Builder<Actions, Builder>
        implements MessageLiteOrBuilder {
      public Builder() {
        super(DEFAULT_INSTANCE);
      }
    }

    public Actions.ActionCase getActionCase() {
      return Actions.ActionCase.forNumber(actionCase_);
    }

    private void clearAction() {
      actionCase_ = 0;
      action_ = null;
    }

    public SubmitAction getSubmit() {
      if (actionCase_ == 1) {
        return (SubmitAction) action_;
      }
      return SubmitAction.getDefaultInstance();
    }

    private void setSubmit(SubmitAction value) {
      Objects.requireNonNull(value);
      action_ = value;
      actionCase_ = 1;
    }

    private void mergeSubmit(SubmitAction value) {
      Objects.requireNonNull(value);
      if (actionCase_ == 1
          && action_ != SubmitAction.getDefaultInstance()) {
        action_ = SubmitAction.newBuilder((SubmitAction) action_)
            .mergeFrom(value).buildPartial();
      } else {
        action_ = value;
      }
      actionCase_ = 1;
    }

    private void clearSubmit() {
      if (actionCase_ == 1) {
        actionCase_ = 0;
        action_ = null;
      }
    }

    public TapEndOfResultsAction getTapEndOfResults() {
      if (actionCase_ == 2) {
        return (TapEndOfResultsAction) action_;
      }
      return TapEndOfResultsAction.getDefaultInstance();
    }

    private void setTapEndOfResults(TapEndOfResultsAction value) {
      Objects.requireNonNull(value);
      action_ = value;
      actionCase_ = 2;
    }

    private void mergeTapEndOfResults(TapEndOfResultsAction value) {
      Objects.requireNonNull(value);
      if (actionCase_ == 2
          && action_ != TapEndOfResultsAction.getDefaultInstance()) {
        action_ = TapEndOfResultsAction.newBuilder((TapEndOfResultsAction) action_)
            .mergeFrom(value).buildPartial();
      } else {
        action_ = value;
      }
      actionCase_ = 2;
    }

    private void clearTapEndOfResults() {
      if (actionCase_ == 2) {
        actionCase_ = 0;
        action_ = null;
      }
    }

    public ExitAction getExit() {
      if (actionCase_ == 3) {
        return (ExitAction) action_;
      }
      return ExitAction.getDefaultInstance();
    }

    private void setExit(ExitAction value) {
      Objects.requireNonNull(value);
      action_ = value;
      actionCase_ = 3;
    }

    private void mergeExit(ExitAction value) {
      Objects.requireNonNull(value);
      if (actionCase_ == 3
          && action_ != ExitAction.getDefaultInstance()) {
        action_ = ExitAction.newBuilder((ExitAction) action_)
            .mergeFrom(value).buildPartial();
      } else {
        action_ = value;
      }
      actionCase_ = 3;
    }

    private void clearExit() {
      if (actionCase_ == 3) {
        actionCase_ = 0;
        action_ = null;
      }
    }

    public boolean hasSubmit() {
      return actionCase_ == 1;
    }

    public boolean hasTapEndOfResults() {
      return actionCase_ == 2;
    }

    public boolean hasExit() {
      return actionCase_ == 3;
    }

    @java.lang.Override
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Actions();
        }

        case NEW_BUILDER: {
          return new Builder();
        }

        case BUILD_MESSAGE_INFO: {
          final Object[] objects = new Object[] {
              "action_",
              "actionCase_",
              SubmitAction.class,
              TapEndOfResultsAction.class,
              ExitAction.class,
          };

          final String info =
              "\u0000\u0003\u0001\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001<\u0000\u0002<\u0000\u0003<\u0000";

          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }

        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }

        case GET_PARSER: {
          Parser<Actions> tmpParser = PARSER;

          if (tmpParser == null) {
            synchronized (Actions.class) {
              tmpParser = PARSER;

              if (tmpParser == null) {
                tmpParser = new DefaultInstanceBasedParser<Actions>(
                    DEFAULT_INSTANCE);

                PARSER = tmpParser;
              }
            }
          }

          return tmpParser;
        }

        case GET_MEMOIZED_IS_INITIALIZED: {
          return (byte) 1;
        }

        case SET_MEMOIZED_IS_INITIALIZED: {
          return null;
        }

        default:
          throw new UnsupportedOperationException();
      }
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Actions prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser<Actions> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    public static Actions getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Actions parseFrom(ByteBuffer data) throws
        InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Actions parseFrom(ByteBuffer data,
        ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Actions parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Actions parseFrom(ByteString data,
        ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    private static final Actions DEFAULT_INSTANCE;

    private volatile static Parser<Actions> PARSER;

    static {
      DEFAULT_INSTANCE = new Actions();
      GeneratedMessageLite.registerDefaultInstance(Actions.class, DEFAULT_INSTANCE);
    }

    public static Actions parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Actions parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Actions parseFrom(InputStream input) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Actions parseFrom(InputStream input,
        ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Actions parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Actions parseFrom(CodedInputStream input,
        ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Actions parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Actions parseDelimitedFrom(InputStream input,
        ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
  }

  public static final class Rendering extends GeneratedMessageLite<
          Rendering,
          Rendering.Builder> implements
      MessageLiteOrBuilder {
    private Rendering() {
    }

    public static final class Events extends GeneratedMessageLite<Events, Events.Builder> implements
        MessageLiteOrBuilder {
      private Events() {
      }

      @java.lang.Override
      public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new Events();
          }

          case NEW_BUILDER: {
            return new Builder();
          }

          case BUILD_MESSAGE_INFO: {
            final Object[] objects = new Object[] {
                "onAppear_",
                Common$SDKEvent.class,
                "onSubmit_",
                "onTapEndOfResults_",
            };

            final String info =
                "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u001b\u0002\t\u0003\t";

            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }

          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }

          case GET_PARSER: {
            Parser<Events> tmpParser = PARSER;

            if (tmpParser == null) {
              synchronized (Events.class) {
                tmpParser = PARSER;

                if (tmpParser == null) {
                  tmpParser = new DefaultInstanceBasedParser<Events>(
                      DEFAULT_INSTANCE);

                  PARSER = tmpParser;
                }
              }
            }

            return tmpParser;
          }

          case GET_MEMOIZED_IS_INITIALIZED: {
            return (byte) 1;
          }

          case SET_MEMOIZED_IS_INITIALIZED: {
            return null;
          }

          default:
            throw new UnsupportedOperationException();
        }
      }

      public static final int ON_APPEAR_FIELD_NUMBER = 1;

      public static final int ON_SUBMIT_FIELD_NUMBER = 2;

      public static final int ON_TAP_END_OF_RESULTS_FIELD_NUMBER = 3;

      public static final class Builder extends GeneratedMessageLite.Builder<Events, Builder>
          implements MessageLiteOrBuilder {
        public Builder() {
          super(DEFAULT_INSTANCE);
        }
      }

      private Internal.ProtobufList<Common$SDKEvent> onAppear_ = emptyProtobufList();

      public List<Common$SDKEvent> getOnAppearList() {
        return onAppear_;
      }

      public List<? extends SDKEventOrBuilder> getOnAppearOrBuilderList() {
        return onAppear_;
      }

      public int getOnAppearCount() {
        return onAppear_.size();
      }

      public Common$SDKEvent getOnAppear(int index) {
        return onAppear_.get(index);
      }

      public SDKEventOrBuilder getOnAppearOrBuilder(int index) {
        return onAppear_.get(index);
      }

      private void ensureOnAppearIsMutable() {
        Internal.ProtobufList<Common$SDKEvent> tmp = onAppear_;

        if (!tmp.isModifiable()) {
          onAppear_ = GeneratedMessageLite.mutableCopy(tmp);
        }
      }

      private void setOnAppear(int index, Common$SDKEvent value) {
        Objects.requireNonNull(value);
        ensureOnAppearIsMutable();
        onAppear_.set(index, value);
      }

      private void addOnAppear(Common$SDKEvent value) {
        Objects.requireNonNull(value);
        ensureOnAppearIsMutable();
        onAppear_.add(value);
      }

      private void addOnAppear(int index, Common$SDKEvent value) {
        Objects.requireNonNull(value);
        ensureOnAppearIsMutable();
        onAppear_.add(index, value);
      }

      private void addAllOnAppear(Iterable<? extends Common$SDKEvent> values) {
        ensureOnAppearIsMutable();
        addAll(values, onAppear_);
      }

      private void clearOnAppear() {
        onAppear_ = emptyProtobufList();
      }

      private void removeOnAppear(int index) {
        ensureOnAppearIsMutable();
        onAppear_.remove(index);
      }

      private Common$SDKEvent onSubmit_;

      public boolean hasOnSubmit() {
        return onSubmit_ != null;
      }

      public Common$SDKEvent getOnSubmit() {
        return onSubmit_ == null ? Common$SDKEvent.getDefaultInstance() : onSubmit_;
      }

      private void setOnSubmit(Common$SDKEvent value) {
        Objects.requireNonNull(value);
        onSubmit_ = value;
      }

      private void mergeOnSubmit(Common$SDKEvent value) {
        Objects.requireNonNull(value);
        if (onSubmit_ != null && onSubmit_ != Common$SDKEvent.getDefaultInstance()) {
          onSubmit_ = Common$SDKEvent.newBuilder(onSubmit_).mergeFrom(value).buildPartial();
        } else {
          onSubmit_ = value;
        }
      }

      private void clearOnSubmit() {
        onSubmit_ = null;
      }

      private Common$SDKEvent onTapEndOfResults_;

      public boolean hasOnTapEndOfResults() {
        return onTapEndOfResults_ != null;
      }

      public Common$SDKEvent getOnTapEndOfResults() {
        return onTapEndOfResults_ == null ? Common$SDKEvent.getDefaultInstance() : onTapEndOfResults_;
      }

      private void setOnTapEndOfResults(Common$SDKEvent value) {
        Objects.requireNonNull(value);
        onTapEndOfResults_ = value;
      }

      private void mergeOnTapEndOfResults(Common$SDKEvent value) {
        Objects.requireNonNull(value);
        if (onTapEndOfResults_ != null
            && onTapEndOfResults_ != Common$SDKEvent.getDefaultInstance()) {
          onTapEndOfResults_ = Common$SDKEvent.newBuilder(onTapEndOfResults_).mergeFrom(value)
              .buildPartial();
        } else {
          onTapEndOfResults_ = value;
        }
      }

      private void clearOnTapEndOfResults() {
        onTapEndOfResults_ = null;
      }

      public static Events parseFrom(ByteBuffer data) throws
          InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
      }

      public static Events getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public static Parser<Events> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }

      private static final Events DEFAULT_INSTANCE;

      private volatile static Parser<Events> PARSER;

      static {
        DEFAULT_INSTANCE = new Events();
        GeneratedMessageLite.registerDefaultInstance(Events.class, DEFAULT_INSTANCE);
      }

      public static Events parseFrom(ByteBuffer data,
          ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static Events parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
      }

      public static Events parseFrom(ByteString data,
          ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static Events parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
      }

      public static Events parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static Events parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
      }

      public static Events parseFrom(InputStream input,
          ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Events parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
      }

      public static Events parseFrom(CodedInputStream input,
          ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Events parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }

      public static Events parseDelimitedFrom(InputStream input,
          ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
      }

      public static Builder newBuilder(Events prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
      }
    }

    public static final int HEADER_ASSET_FIELD_NUMBER = 1;

    public static final int TITLE_FIELD_NUMBER = 2;

    public static final int CONTENT_FIELD_NUMBER = 3;

    public static final int INITIAL_ITEMS_HEADER_FIELD_NUMBER = 4;

    public static final class Builder extends GeneratedMessageLite.Builder<Rendering, Builder>
        implements MessageLiteOrBuilder {
      public Builder() {
        super(DEFAULT_INSTANCE);
      }
    }

    public static final int INITIAL_ITEMS_FIELD_NUMBER = 5;

    public static final int END_OF_RESULTS_BUTTON_FIELD_NUMBER = 6;

    public static final int END_OF_RESULTS_TEXT_FIELD_NUMBER = 7;

    public static final int EVENTS_FIELD_NUMBER = 8;

    private Common$RenderedAssetAppearance headerAsset_;

    private Common$LocalizedString title_;

    private Common$AttributedLocalizedString content_;

    private Common$LocalizedString initialItemsHeader_;

    private Internal.ProtobufList<Common$ListItem> initialItems_ = emptyProtobufList();

    private Common$ButtonContent endOfResultsButton_;

    private Common$Disclaimer endOfResultsText_;

    private Events events_;

    public boolean hasHeaderAsset() {
      return headerAsset_ != null;
    }

    public Common$RenderedAssetAppearance getHeaderAsset() {
      return headerAsset_ == null ? Common$RenderedAssetAppearance.getDefaultInstance() : headerAsset_;
    }

    private void setHeaderAsset(Common$RenderedAssetAppearance value) {
      Objects.requireNonNull(value);
      headerAsset_ = value;
    }

    private void mergeHeaderAsset(Common$RenderedAssetAppearance value) {
      Objects.requireNonNull(value);
      if (headerAsset_ != null
          && headerAsset_ != Common$RenderedAssetAppearance.getDefaultInstance()) {
        headerAsset_ = Common$RenderedAssetAppearance.newBuilder(headerAsset_).mergeFrom(value)
            .buildPartial();
      } else {
        headerAsset_ = value;
      }
    }

    private void clearHeaderAsset() {
      headerAsset_ = null;
    }

    public boolean hasTitle() {
      return title_ != null;
    }

    public Common$LocalizedString getTitle() {
      return title_ == null ? Common$LocalizedString.getDefaultInstance() : title_;
    }

    private void setTitle(Common$LocalizedString value) {
      Objects.requireNonNull(value);
      title_ = value;
    }

    private void mergeTitle(Common$LocalizedString value) {
      Objects.requireNonNull(value);
      if (title_ != null && title_ != Common$LocalizedString.getDefaultInstance()) {
        title_ = Common$LocalizedString.newBuilder(title_).mergeFrom(value).buildPartial();
      } else {
        title_ = value;
      }
    }

    private void clearTitle() {
      title_ = null;
    }

    public boolean hasContent() {
      return content_ != null;
    }

    public Common$AttributedLocalizedString getContent() {
      return content_ == null ? Common$AttributedLocalizedString.getDefaultInstance() : content_;
    }

    private void setContent(Common$AttributedLocalizedString value) {
      Objects.requireNonNull(value);
      content_ = value;
    }

    private void mergeContent(Common$AttributedLocalizedString value) {
      Objects.requireNonNull(value);
      if (content_ != null
          && content_ != Common$AttributedLocalizedString.getDefaultInstance()) {
        content_ = Common$AttributedLocalizedString.newBuilder(content_).mergeFrom(value)
            .buildPartial();
      } else {
        content_ = value;
      }
    }

    private void clearContent() {
      content_ = null;
    }

    public boolean hasInitialItemsHeader() {
      return initialItemsHeader_ != null;
    }

    public Common$LocalizedString getInitialItemsHeader() {
      return initialItemsHeader_ == null
          ? Common$LocalizedString.getDefaultInstance()
          : initialItemsHeader_;
    }

    private void setInitialItemsHeader(Common$LocalizedString value) {
      Objects.requireNonNull(value);
      initialItemsHeader_ = value;
    }

    private void mergeInitialItemsHeader(Common$LocalizedString value) {
      Objects.requireNonNull(value);
      if (initialItemsHeader_ != null
          && initialItemsHeader_ != Common$LocalizedString.getDefaultInstance()) {
        initialItemsHeader_ = Common$LocalizedString.newBuilder(initialItemsHeader_).mergeFrom(value)
            .buildPartial();
      } else {
        initialItemsHeader_ = value;
      }
    }

    private void clearInitialItemsHeader() {
      initialItemsHeader_ = null;
    }

    /**
     * @return A list containing the initialItems.
     */
    public List<Common$ListItem> getInitialItemsList() {
      return initialItems_;
    }

    /**
     * @return A list containing the initialItems.
     */
    public List<? extends ListItemOrBuilder> getInitialItemsOrBuilderList() {
      return initialItems_;
    }

    /**
     * @return The count of initialItems.
     */
    public int getInitialItemsCount() {
      return initialItems_.size();
    }

    /**
     * @param index The index of the element to return.
     * @return The initialItems at the given index.
     */
    public Common$ListItem getInitialItems(int index) {
      return initialItems_.get(index);
    }

    /**
     * @param index The index of the initialItems to return.
     * @return The initialItems at the given index.
     */
    public ListItemOrBuilder getInitialItemsOrBuilder(int index) {
      return initialItems_.get(index);
    }

    private void ensureInitialItemsIsMutable() {
      Internal.ProtobufList<Common$ListItem> tmp = initialItems_;

      if (!tmp.isModifiable()) {
        initialItems_ = GeneratedMessageLite.mutableCopy(tmp);
      }
    }

    private void setInitialItems(int index, Common$ListItem value) {
      Objects.requireNonNull(value);
      ensureInitialItemsIsMutable();
      initialItems_.set(index, value);
    }

    private void addInitialItems(Common$ListItem value) {
      Objects.requireNonNull(value);
      ensureInitialItemsIsMutable();
      initialItems_.add(value);
    }

    private void addInitialItems(int index, Common$ListItem value) {
      Objects.requireNonNull(value);
      ensureInitialItemsIsMutable();
      initialItems_.add(index, value);
    }

    private void addAllInitialItems(Iterable<? extends Common$ListItem> values) {
      ensureInitialItemsIsMutable();
      addAll(values, initialItems_);
    }

    private void clearInitialItems() {
      initialItems_ = emptyProtobufList();
    }

    private void removeInitialItems(int index) {
      ensureInitialItemsIsMutable();
      initialItems_.remove(index);
    }

    public boolean hasEndOfResultsButton() {
      return endOfResultsButton_ != null;
    }

    public Common$ButtonContent getEndOfResultsButton() {
      return endOfResultsButton_ == null
          ? Common$ButtonContent.getDefaultInstance()
          : endOfResultsButton_;
    }

    private void setEndOfResultsButton(Common$ButtonContent value) {
      Objects.requireNonNull(value);
      endOfResultsButton_ = value;
    }

    private void mergeEndOfResultsButton(Common$ButtonContent value) {
      Objects.requireNonNull(value);
      if (endOfResultsButton_ != null
          && endOfResultsButton_ != Common$ButtonContent.getDefaultInstance()) {
        endOfResultsButton_ = Common$ButtonContent.newBuilder(endOfResultsButton_).mergeFrom(value)
            .buildPartial();
      } else {
        endOfResultsButton_ = value;
      }
    }

    private void clearEndOfResultsButton() {
      endOfResultsButton_ = null;
    }

    /**
     * @return Whether the endOfResultsText field is set.
     */
    public boolean hasEndOfResultsText() {
      return endOfResultsText_ != null;
    }

    /**
     * @return The endOfResultsText.
     */
    public Common$Disclaimer getEndOfResultsText() {
      return endOfResultsText_ == null
          ? Common$Disclaimer.getDefaultInstance()
          : endOfResultsText_;
    }

    private void setEndOfResultsText(Common$Disclaimer value) {
      Objects.requireNonNull(value);
      endOfResultsText_ = value;
    }

    private void mergeEndOfResultsText(Common$Disclaimer value) {
      Objects.requireNonNull(value);
      if (endOfResultsText_ != null
          && endOfResultsText_ != Common$Disclaimer.getDefaultInstance()) {
        endOfResultsText_ = Common$Disclaimer.newBuilder(endOfResultsText_).mergeFrom(value)
            .buildPartial();
      } else {
        endOfResultsText_ = value;
      }
    }

    private void clearEndOfResultsText() {
      endOfResultsText_ = null;
    }

    /**
     * @return Whether the events field is set.
     */
    public boolean hasEvents() {
      return events_ != null;
    }

    public Events getEvents() {
      return events_ == null ? Events.getDefaultInstance() : events_;
    }

    public static Rendering parseFrom(ByteBuffer data) throws
        InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }

    private void setEvents(Events value) {
      Objects.requireNonNull(value);
      events_ = value;
    }

    public static Rendering parseFrom(ByteBuffer data,
        ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    private void mergeEvents(Events value) {
      Objects.requireNonNull(value);
      if (events_ != null
          && events_
          != Events.getDefaultInstance()) {
        events_ =
            Events.newBuilder(events_).mergeFrom(value).buildPartial();
      } else {
        events_ = value;
      }
    }

    public static Rendering parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }

    private void clearEvents() {
      events_ = null;
    }

    public static Rendering parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    @java.lang.Override
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Rendering();
        }

        case NEW_BUILDER: {
          return new Builder();
        }

        case BUILD_MESSAGE_INFO: {
          final Object[] objects = new Object[] {
              "headerAsset_",
              "title_",
              "content_",
              "initialItemsHeader_",
              "initialItems_",
              Common$ListItem.class,
              "endOfResultsButton_",
              "endOfResultsText_",
              "events_",
          };

          final String info =
              "\u0000\b\u0000\u0000\u0001\b\b\u0000\u0001\u0000\u0001\t\u0002\t\u0003\t\u0004"
                  + "\t\u0005\u001b\u0006\t\u0007\t\b\t";

          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }

        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }

        case GET_PARSER: {
          Parser<Rendering> tmpParser = PARSER;

          if (tmpParser == null) {
            synchronized (Rendering.class) {
              tmpParser = PARSER;

              if (tmpParser == null) {
                tmpParser = new DefaultInstanceBasedParser<Rendering>(
                    DEFAULT_INSTANCE);

                PARSER = tmpParser;
              }
            }
          }

          return tmpParser;
        }

        case GET_MEMOIZED_IS_INITIALIZED: {
          return (byte) 1;
        }

        case SET_MEMOIZED_IS_INITIALIZED: {
          return null;
        }

        default:
          throw new UnsupportedOperationException();
      }
    }

    public static Parser<Rendering> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    public static Rendering getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Rendering prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Rendering parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Rendering parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    private static final Rendering DEFAULT_INSTANCE;

    private volatile static Parser<Rendering> PARSER;

    static {
      DEFAULT_INSTANCE = new Rendering();
      GeneratedMessageLite.registerDefaultInstance(Rendering.class, DEFAULT_INSTANCE);
    }

    public static Rendering parseFrom(InputStream input) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Rendering parseFrom(InputStream input,
        ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Rendering parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Rendering parseFrom(CodedInputStream input,
        ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Rendering parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Rendering parseDelimitedFrom(InputStream input,
        ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
  }

  private static final BetaInstitutionSelectPaneOuterClass$BetaInstitutionSelectPane DEFAULT_INSTANCE;

  static {
    DEFAULT_INSTANCE = new BetaInstitutionSelectPaneOuterClass$BetaInstitutionSelectPane();
    GeneratedMessageLite.registerDefaultInstance(
        BetaInstitutionSelectPaneOuterClass$BetaInstitutionSelectPane.class,
        DEFAULT_INSTANCE);
  }

  public static final class Builder extends GeneratedMessageLite.Builder<
          BetaInstitutionSelectPaneOuterClass$BetaInstitutionSelectPane,
      BetaInstitutionSelectPaneOuterClass$BetaInstitutionSelectPane.Builder> implements
      MessageLiteOrBuilder {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  private volatile static Parser<BetaInstitutionSelectPaneOuterClass$BetaInstitutionSelectPane> PARSER;

  public static BetaInstitutionSelectPaneOuterClass$BetaInstitutionSelectPane parseFrom(
      ByteBuffer data) throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static BetaInstitutionSelectPaneOuterClass$BetaInstitutionSelectPane parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static BetaInstitutionSelectPaneOuterClass$BetaInstitutionSelectPane parseFrom(
      ByteString data) throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static BetaInstitutionSelectPaneOuterClass$BetaInstitutionSelectPane parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static BetaInstitutionSelectPaneOuterClass$BetaInstitutionSelectPane parseFrom(
      byte[] data) throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  @java.lang.Override
  public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new BetaInstitutionSelectPaneOuterClass$BetaInstitutionSelectPane();
      }

      case NEW_BUILDER: {
        return new Builder();
      }

      case BUILD_MESSAGE_INFO: {
        final String info =
            "\u0000\u0000";

        return newMessageInfo(DEFAULT_INSTANCE, info, null);
      }

      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }

      case GET_PARSER: {
        Parser<BetaInstitutionSelectPaneOuterClass$BetaInstitutionSelectPane> tmpParser = PARSER;

        if (tmpParser == null) {
          synchronized (BetaInstitutionSelectPaneOuterClass$BetaInstitutionSelectPane.class) {
            tmpParser = PARSER;

            if (tmpParser == null) {
              tmpParser = new DefaultInstanceBasedParser<
                  BetaInstitutionSelectPaneOuterClass$BetaInstitutionSelectPane>(
                      DEFAULT_INSTANCE);

              PARSER = tmpParser;
            }
          }
        }

        return tmpParser;
      }

      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }

      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }

      default:
        throw new UnsupportedOperationException();
    }
  }

  public static Builder newBuilder(
      BetaInstitutionSelectPaneOuterClass$BetaInstitutionSelectPane prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }

  public static BetaInstitutionSelectPaneOuterClass$BetaInstitutionSelectPane getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<BetaInstitutionSelectPaneOuterClass$BetaInstitutionSelectPane> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  public static BetaInstitutionSelectPaneOuterClass$BetaInstitutionSelectPane parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static BetaInstitutionSelectPaneOuterClass$BetaInstitutionSelectPane parseFrom(
      InputStream input) throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }

  public static BetaInstitutionSelectPaneOuterClass$BetaInstitutionSelectPane parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static BetaInstitutionSelectPaneOuterClass$BetaInstitutionSelectPane parseFrom(
      CodedInputStream input) throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }

  public static BetaInstitutionSelectPaneOuterClass$BetaInstitutionSelectPane parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static BetaInstitutionSelectPaneOuterClass$BetaInstitutionSelectPane parseDelimitedFrom(
      InputStream input) throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static BetaInstitutionSelectPaneOuterClass$BetaInstitutionSelectPane parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
}
